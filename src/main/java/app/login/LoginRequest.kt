/*
 * Posts the user's email and password as JSON to the login endpoint and turns the reply into a
 * success or failure result. A success needs "ok" set to true and an enter URL that is https on
 * the portal host at exactly /desktop/enter. Any other reply becomes a failure carrying the
 * server's code, messages and an upgrade link that is checked first. Network errors become an
 * "offline" failure.
 */
package app.login

import app.navigation.UrlRouter
import org.json.JSONObject
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.net.URL
import javax.net.ssl.HttpsURLConnection

class LoginRequest(
    private val email: String,
    private val password: String,
) {

    suspend fun send(): LoginResult {
        val endpoint = "https://portal.example/desktop/api/login"
        // Only the email is trimmed; the password is sent exactly as typed.
        val body = JSONObject()
            .put("email", email.trim())
            .put("password", password)
            .put("client", "android")
            .toString()

        val bodyBytes = body.toByteArray(Charsets.UTF_8)

        var conn: HttpsURLConnection? = null
        return try {
            val connection = URL(endpoint).openConnection() as HttpsURLConnection
            connection.apply {
                requestMethod = "POST"
                connectTimeout = 20_000
                readTimeout = 20_000
                instanceFollowRedirects = false
                useCaches = false
                doOutput = true
                setRequestProperty("Content-Type", "application/json; charset=utf-8")
                setRequestProperty("Accept", "application/json")
                setRequestProperty("User-Agent", "PortalAndroid/2.0.5")
                setRequestProperty("X-Portal-App", "android/2.0.5")
            }
            conn = connection

            // The body is written and the stream closed before the status is read, and reading the
            // status is what waits for the reply.
            connection.outputStream.use { output: OutputStream ->
                output.write(bodyBytes)
            }

            val status = connection.responseCode
            // Error replies still carry a JSON body, so it is read from the error stream; a null
            // stream becomes an empty string.
            val readStream = if (status in 200..299) {
                connection.inputStream
            } else {
                connection.errorStream
            }

            // The whole reply is read, then only its first 64,000 characters are kept.
            val raw = readStream?.let { stream: InputStream ->
                InputStreamReader(stream, Charsets.UTF_8)
                    .buffered()
                    .use { reader ->
                        reader.readText().take(64_000)
                    }
            } ?: ""

            // A body that is not valid JSON becomes an empty object, so it fails the "ok" check
            // below.
            val parsed = try {
                JSONObject(raw)
            } catch (_: Exception) {
                JSONObject()
            }

            if (!parsed.optBoolean("ok", false)) {
                val url = parsed.optString("url", "")
                val parsedUpgradeUrl = UrlRouter.parseUrl(url)
                // The upgrade link is kept only if it parses as https on a first-party host;
                // otherwise the failure carries null.
                val upgradeUrl = if (parsedUpgradeUrl == null ||
                    parsedUpgradeUrl.scheme != "https" ||
                    !UrlRouter.isFirstPartyHost(parsedUpgradeUrl.host)
                ) {
                    null
                } else {
                    url
                }
                return FailResult(
                    parsed.optString("code", "").ifEmpty { if (status >= 500) "server" else "error" },
                    parsed.optString("msg_bn", ""),
                    parsed.optString("msg_en", ""),
                    upgradeUrl,
                )
            }

            val enterUrl = parsed.optString("enter_url", "")
            val parsedUrl = UrlRouter.parseUrl(enterUrl)
            // Even when "ok" is true, an enter URL that does not match exactly is reported as a
            // plain error with no messages.
            if (parsedUrl == null ||
                parsedUrl.scheme != "https" ||
                parsedUrl.host != "portal.example" ||
                parsedUrl.path != "/desktop/enter"
            ) {
                FailResult("error", "", "", null)
            } else {
                OkResult(enterUrl)
            }
        } catch (_: IOException) {
            // Timeouts and connection failures end up here, reported as "offline".
            FailResult("offline", "", "", null)
        } finally {
            conn?.disconnect()
        }
    }
}
