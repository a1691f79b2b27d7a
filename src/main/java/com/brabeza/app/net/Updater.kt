package com.brabeza.app.net

import app.callbacks.ResetStateTask
import app.callbacks.ScanResultHandler
import app.dashboard.ResultHub
import app.callbacks.updateInstallTask
import app.login.VersionInfo
import com.brabeza.app.MainActivity
import org.json.JSONObject
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import util.UpdateStatus

/**
 * Self-update: the server's latest version (GET service /desktop/api/app/update: version_code,
 * version_name, url, sha256, notes_bn, notes_en), the install of it, and the resumed install.
 */
object Updater {
    /** The version the server offers, or null when there is none or the check failed. */
    fun latest(): VersionInfo? {
        var c: HttpsURLConnection? = null
        return try {
            c = (URL("https://service.example/desktop/api/app/update").openConnection() as HttpsURLConnection).apply {
                instanceFollowRedirects = false
                connectTimeout = 8_000
                readTimeout = 10_000
                setRequestProperty("Accept", "application/json")
                setRequestProperty("User-Agent", "ClientAndroid/2.0.5")
            }
            if (c.responseCode != 200) {
                UpdateStatus.failed = true
                return null
            }
            val o = JSONObject(c.inputStream.bufferedReader().use { it.readText().take(64_000) })
            UpdateStatus.failed = false
            val code = o.optInt("version_code", 0)
            if (code <= 0) return null
            VersionInfo(
                code, o.optString("version_name"), o.optString("url"), o.optString("notes_bn"),
                o.optString("notes_en"), o.optString("sha256"),
            )
        } catch (e: Exception) {
            UpdateStatus.failed = true
            null
        } finally {
            c?.disconnect()
        }
    }

    /**
     * Downloads, checks and installs (UpdateInstallTask): the download percent reaches the stage
     * through ScanResultHandler 2, then stage 101 while PackageInstaller runs, -1 with the error
     * text on failure. DoneReceiver reports an install failure through ResultHub.
     */
    suspend fun install(activity: MainActivity, info: VersionInfo, progress: (Int) -> Unit) {
        ResultHub.handler = ScanResultHandler(activity, 0)
        updateInstallTask(activity, info)
    }

    /** Back at stage 101 (installing) after the system installer returned. */
    suspend fun resumeInstall(activity: MainActivity) {
        ResultHub.handler = ScanResultHandler(activity, 0)
        ResetStateTask(activity).run()
    }
}
