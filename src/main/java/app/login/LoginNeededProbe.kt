/*
 * Checks whether the login-needed page answers with a status from 200 to 499, giving false on any
 * other status or on a network error.
 */
package app.login

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

class LoginNeededProbe {

    suspend fun probe(): Boolean {
        var conn: HttpURLConnection? = null
        return try {
            val c = URL("https://portal.example/desktop/login-needed").openConnection() as HttpURLConnection
            c.apply {
                connectTimeout = 8_000
                readTimeout = 8_000
                // Redirects are not followed, so a 3xx status is taken as it stands and falls
                // inside the true range.
                instanceFollowRedirects = false
                setRequestProperty("User-Agent", "PortalAndroid/2.0.5")
            }
            conn = c
            val code = c.responseCode
            when (code) {
                in 200..499 -> true
                else -> false
            }
        } catch (_: IOException) {
            false
        } finally {
            // The connection is only assigned after setup, so it stays null if opening fails.
            conn?.disconnect()
        }
    }
}
