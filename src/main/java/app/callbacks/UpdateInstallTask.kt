/*
 * Downloads the update described by VersionInfo on the IO dispatcher and then either reports
 * failure or runs ApkInstallJob. Progress goes through setLastPage: -1 marks any failure and 101
 * is set once the download is ready. A failed download and a failed install produce the same
 * message.
 */
package app.callbacks

import app.login.ApkDownloader
import app.login.FailedState
import app.login.ReadyState
import app.login.VersionInfo
import V3.asSuspend
import com.brabeza.app.MainActivity
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun updateInstallTask(activity: MainActivity, info: VersionInfo) {
    val failureMessage = "The update did not finish. Check the internet and try again."
    val applicationContext = activity.applicationContext
    val handler = ScanResultHandler(activity, 2)
    // ApkDownloader receives the IO coroutine scope along with the handler, and its result selects
    // the branch below.
    val outcome = withContext(Dispatchers.IO) { ApkDownloader(info, applicationContext, handler).download(this) }
    when (outcome) {
        is FailedState -> {
            activity.state.setLastPage(-1)
            activity.state.errorMessage.value = if (activity.getStrings().bengali)
                "আপডেট হয়নি। ইন্টারনেট দেখে আবার চেষ্টা করুন।"
            else
                failureMessage
        }
        is ReadyState -> {
            activity.state.setLastPage(101)
            try {
                // The start time is recorded before the install job runs.
                activity.prefs.prefs.edit().putLong("upd_started", System.currentTimeMillis()).apply()
                withContext(Dispatchers.IO) {
                    ApkInstallJob(activity, outcome, null).asSuspend<Unit>()(this)
                }
            } catch (cancellation: CancellationException) {
                throw cancellation
            } catch (_: Exception) {
                activity.state.setLastPage(-1)
                activity.state.errorMessage.value = if (activity.getStrings().bengali)
                    "আপডেট হয়নি। ইন্টারনেট দেখে আবার চেষ্টা করুন।"
                else
                    failureMessage
            }
        }
    }
}
