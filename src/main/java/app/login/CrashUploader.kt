/*
 * Sends the last saved crash report, if there is one, as a JSON POST and deletes it once the
 * server has either accepted it or rejected it with one of a few codes. upload reads at most
 * MAX_BYTES characters and discards files that cannot be read or are older than MAX_AGE_MS. It
 * attaches a bearer header only when a device key is stored and the formatter returns a value.
 */
package app.login

import android.content.Context
import app.dashboard.PulseKeyFormat
import kotlinx.coroutines.CoroutineScope
import java.io.File
import java.net.URL
import javax.net.ssl.HttpsURLConnection

internal class CrashUploader(private val context: Context) {
    
    suspend fun CoroutineScope.upload() {
        val file = File(context.filesDir, "last_crash.json")
        if (!file.exists()) return
        val body = try {
            file.readText().take(MAX_BYTES)
        } catch (e: Exception) {
            file.delete()
            return 
        }
        // MAX_AGE_MS is 1,209,600,000 ms (14 days); a report last modified before that is dropped
        // unsent.
        if (file.lastModified() < System.currentTimeMillis() - MAX_AGE_MS) { 
            file.delete()
            return 
        }
        var c: HttpsURLConnection? = null
        try {
            c = (URL("https://service.example/desktop/api/app/crash").openConnection() as HttpsURLConnection).apply {
                instanceFollowRedirects = false
                requestMethod = "POST"
                doOutput = true
                connectTimeout = 8_000
                readTimeout = 10_000
                setRequestProperty("Content-Type", "application/json")
                setRequestProperty("Accept", "application/json")
                context.getSharedPreferences("mz_app", Context.MODE_PRIVATE).getString("device_key", null)
                    ?.let { PulseKeyFormat.format(it) }
                    ?.let { setRequestProperty("Authorization", "Bearer $it") }
            }
            c.outputStream.use { 
                it.write(body.toByteArray()) 
            }
            val code = c.responseCode
            // Success and these three rejection codes delete the report; any other status, such as
            // 500 or 401, leaves it for the next call.
            if (code in 200..299 || code == 400 || code == 413 || code == 422) {
                file.delete()
            }
        } catch (e: Exception) {
            // The report stays on disk for a later attempt
        } finally {
            c?.disconnect()
        }
    }
    
    private companion object {
        const val MAX_BYTES = 16_000
        const val MAX_AGE_MS = 14L * 24 * 60 * 60 * 1000
    }
}
