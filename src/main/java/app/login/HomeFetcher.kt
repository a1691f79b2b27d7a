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
            // 401 maps to Unauthorized so callers can tell a rejected token apart; any other
            // status or exception yields NoResult.
            when (c.responseCode) {
                401 -> LoginNeeded
                200 -> {
                    val json = c.inputStream.bufferedReader().use { 
                        // Body is capped at 256,000 characters before parsing.
                        it.readText().take(256_000)
                    }
                    ShopJsonParser.parseShop(json)
                }
                else -> NoResult
            }
        } catch (e: Exception) {
            NoResult
        } finally {
            c?.disconnect()
        }
    }
}
