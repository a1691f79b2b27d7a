/*
 * Sends bearer-authenticated HTTPS calls to the push backend and reduces each reply to ApiSuccess,
 * ApiForbidden or ApiUnknown. request returns null on I/O or runtime failure, which counts as
 * ApiUnknown. register parses replies with MessagePayloads.parseRegister, while revokeToken checks
 * only the ok flag and, when forbidden, drops the stored device key and forces PushNotifier to
 * register again.
 */
package app.notify

import android.content.Context
import app.dashboard.PulseKeyFormat
import app.http.HttpResponse
import org.json.JSONObject
import java.io.IOException
import java.net.URL
import javax.net.ssl.HttpsURLConnection

/** Device registration and token updates against the push backend. */
internal object PushApi {
    @JvmStatic fun parseOk(api: PushApi, body: String): Boolean? = api.parseOk(body)

    @JvmField val instance: PushApi = this

    /**
     * True only when the body is a JSON object with ok set to true; {"ok":false}, a missing field
     * or bad JSON all give null.
     */
    private fun parseOk(body: String): Boolean? {
        return try { if (JSONObject(body).optBoolean("ok", false)) true else null } catch (e: Exception) { null }
    }

    /**
     * The device key is the bearer token; redirects are not followed, so a 3xx reply keeps its own
     * code.
     */
    @JvmStatic fun request(method: String, path: String, device: String, payload: JSONObject?): HttpResponse? {
        var conn: HttpsURLConnection? = null
        return try { (URL("https://api.example/desktop/api/app/$path").openConnection() as HttpsURLConnection).also { conn = it }.run {
            requestMethod = method; connectTimeout = 10_000; readTimeout = 10_000; instanceFollowRedirects = false; useCaches = false
            setRequestProperty("Authorization", "Bearer $device"); setRequestProperty("Accept", "application/json")
            setRequestProperty("User-Agent", "ExampleAndroid/2.0.5")
            if (payload != null) { doOutput = true; setRequestProperty("Content-Type", "application/json; charset=utf-8"); outputStream.use { it.write(payload.toString().toByteArray(Charsets.UTF_8)) } }
            val code = responseCode
            // 2xx replies read inputStream, others errorStream; a null stream gives an empty body,
            // and text is capped at 128000 characters.
            val text = (if (code in 200..299) inputStream else errorStream)?.bufferedReader(Charsets.UTF_8)?.use { it.readText().take(128000) } ?: ""
            HttpResponse(code, text)
        } } catch (e: IOException) { null } catch (e: RuntimeException) { null } finally { conn?.disconnect() }
    }

    /**
     * Any locale other than "en" is sent as "bn", and the token is cut to 4096 characters.
     */
    fun register(pulseKey: String, token: String, locale: String): ParseResult<Registration> =
        request("POST", "device", pulseKey, JSONObject().put("token", token.take(4096)).put("lang", if (locale == "en") "en" else "bn").put("app_ver", "2.0.5".take(20))).let { mapResult(it, MessagePayloads::parseRegister) }

    /**
     * Example: 403 gives ApiForbidden, while 500, a null response or a 200 whose body fails to
     * parse all give ApiUnknown.
     */
    @JvmStatic fun <T> mapResult(response: HttpResponse?, parse: (String) -> T?): ParseResult<T> {
        response ?: return ApiUnknown
        if (response.code == 401 || response.code == 403) return ApiForbidden
        if (response.code !in 200..299) return ApiUnknown
        return parse(response.body)?.let(::ApiSuccess) ?: ApiUnknown
    }

    suspend fun revokeToken(context: Context, fcmToken: String) {
        val prefs = context.getSharedPreferences("mz_app", Context.MODE_PRIVATE)
        val deviceKey = prefs.getString("device_key", null)?.let(PulseKeyFormat::decode)
        // Without a decodable key no request is made, and a forced device refresh runs instead.
        if (deviceKey == null) {
            PushNotifier.refreshDevice(context, true)
            return
        }

        val response = request("POST", "token", deviceKey, JSONObject().put("token", fcmToken.take(4096)))
        when (val result = when {
            response == null -> ApiUnknown
            response.code == 401 || response.code == 403 -> ApiForbidden
            response.code !in 200..299 -> ApiUnknown
            else -> parseOk(response.body)?.let(::ApiSuccess) ?: ApiUnknown
        }) {
            is ApiSuccess -> Unit
            ApiForbidden -> {
                // The server rejected the stored key: drop it and register again.
                prefs.edit().remove("device_key").apply()
                PushNotifier.refreshDevice(context, true)
            }
            ApiUnknown -> Unit
        }
    }
}
