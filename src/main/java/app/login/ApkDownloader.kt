/*
 * Downloads an update APK into the app's cache and accepts it only after several checks, returning
 * either a FailedState with a short reason or a ReadyState holding the file. download first checks
 * the request's URL and expected SHA-256 text. It then clears the cache folder and streams the
 * body, hashing it and reporting whole-number progress on the main thread. Finally it compares the
 * digest and hands the file to ApkVerifier. Every failure or cancellation after the file name is
 * chosen deletes the partial file, and the connection is disconnected once it has been created.
 */
package app.login

import android.content.Context
import app.callbacks.ScanResultHandler
import app.dashboard.ApkVerifier
import app.navigation.UrlRouter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import java.io.File
import java.net.URL
import java.security.MessageDigest
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import javax.net.ssl.HttpsURLConnection

internal class ApkDownloader(
    private val request: VersionInfo,
    private val context: Context,
    private val reporter: ScanResultHandler,
) {
    
    suspend fun download(scope: CoroutineScope): Any {
        val url = UrlRouter.parseUrl(request.url)
        // Only an https URL on this exact host passes; a string the router cannot parse gives null
        // and fails the same way.
        if (url == null || url.scheme != "https" || url.host != "service.example") {
            return FailedState("url")
        }
        val path = url.path
        if (!path.startsWith("/downloads/android/") || !path.endsWith(".apk") || ".." in path) {
            return FailedState("url")
        }
        // Lowercased so it can be compared directly with the lowercase toHex output; anything
        // other than 64 hex digits is rejected before any network work.
        val sha = request.sha256.lowercase()
        if (!SHA256.matcher(sha).matches()) {
            return FailedState("sha-missing")
        }
        val dir = File(context.cacheDir, "updates")
        dir.mkdirs()
        // Earlier downloads are removed so the folder holds only this attempt's file.
        dir.listFiles()?.forEach { it.delete() }
        val apk = File(dir, "client-${request.versionCode}.apk")
        val conn = try {
            (URL(request.url).openConnection() as HttpsURLConnection).apply {
                connectTimeout = 20_000
                readTimeout = 30_000
                instanceFollowRedirects = false
                useCaches = false
                setRequestProperty("User-Agent", "ClientAndroid/2.0.5")
            }
        } catch (error: CancellationException) {
            apk.delete()
            throw error
        } catch (e: Exception) {
            apk.delete()
            return FailedState("net")
        }
        try {
            val code = conn.responseCode
            if (code != 200) return FailedState("http-$code")
            val length = conn.contentLengthLong
            // An unknown length is -1 and passes here; the running total in the loop still
            // enforces the cap.
            if (length > MAX_UPDATE_BYTES) return FailedState("size")
            val digest = MessageDigest.getInstance("SHA-256")
            var total = 0L
            var pct = -1
            conn.inputStream.use { input ->
                apk.outputStream().use { output ->
                    val buffer = ByteArray(65_536)
                    while (true) {
                        // Checked before every 64 KiB read so cancellation stops the loop promptly
                        // and reaches the catch that deletes the file.
                        scope.ensureActive()
                        val read = input.read(buffer)
                        if (read < 0) break
                        total += read
                        if (total > MAX_UPDATE_BYTES) {
                            apk.delete()
                            return FailedState("size")
                        }
                        digest.update(buffer, 0, read)
                        output.write(buffer, 0, read)
                        if (length > 0) {
                            // Example: 32,768 of 65,536 bytes gives 50; reporting only when the
                            // value changes means at most 101 main-thread calls.
                            val next = (total * 100 / length).toInt().coerceIn(0, 100)
                            if (next != pct) {
                                pct = next
                                withContext(Dispatchers.Main) {
                                    reporter(next)
                                }
                            }
                        }
                    }
                }
            }
            val actual = digest.digest().toHex()
            if (actual != sha) {
                apk.delete()
                return FailedState("sha")
            }
            // A non-null result from the verifier becomes the failure reason.
            ApkVerifier.verifySignature(context, apk, request.versionCode)?.let {
                apk.delete()
                return FailedState(it)
            }
            return ReadyState(apk)
        } catch (error: CancellationException) {
            apk.delete()
            throw error
        } catch (e: Exception) {
            apk.delete()
            return FailedState("net")
        } finally {
            conn.disconnect()
        }
    }
    
    private companion object {
        // 120 MiB
        const val MAX_UPDATE_BYTES = 125_829_120L
        val SHA256: Pattern = Pattern.compile("^[0-9a-f]{64}$")
        private fun ByteArray.toHex(): String = joinToString("") { "%02x".format(it) }
    }
}
