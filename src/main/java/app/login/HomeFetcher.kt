/*
 * Fetches the home data with the given token and maps the reply to either the parser's result or
 * LoginNeeded; a 200 body is read as text and passed to ShopJsonParser, and the connection is
 * disconnected on every path.
 */
package app.login

import app.dashboard.ShopJsonParser
import java.net.URL
import javax.net.ssl.HttpsURLConnection

internal class HomeFetcher(private val token: String) {
    
    suspend fun fetch(): Any {
        var c: HttpsURLConnection? = null
        return try {
            c = (URL("https://service.example/desktop/api/app/home")
                .openConnection() as HttpsURLConnection).apply {
                instanceFollowRedirects = false
                connectTimeout = 8_000
                readTimeout = 12_000
                setRequestProperty("Authorization", "Bearer $token")
                setRequestProperty("Accept", "application/json")
                setRequestProperty("User-Agent", "ClientApp/2.0.5")
            }
            // 401, any other status and a failed connection give LoginNeeded: the caller keeps the
            // last figures (home_cache) and shows them as offline. NoResult (ok:false) clears them.
            when (c.responseCode) {
                401 -> LoginNeeded
                200 -> {
                    // The body is cut to 256,000 characters before parsing, so a longer reply
                    // reaches the parser truncated.
                    val json = c.inputStream.bufferedReader().use { 
                        it.readText().take(256_000)
                    }
                    ShopJsonParser.parseShop(json)
                }
                else -> LoginNeeded
            }
        } catch (e: Exception) {
            LoginNeeded
        } finally {
            c?.disconnect()
        }
    }
}
