/*
 * Downloads a URL through UrlDownloadCoroutine on the IO dispatcher, then reports the outcome in a
 * toast. The toast text is the same as for byte saves. The user agent, content disposition and
 * MIME type are forwarded unchanged and may be null. The class holds these arguments so the
 * download can be handed to a launch call as a suspend lambda over a CoroutineScope, which it
 * ignores.
 */
package app.callbacks

import com.brabeza.app.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun fileDownloadTask(
    activity: MainActivity,
    url: String,
    userAgent: String?,
    contentDisposition: String?,
    mimeType: String?,
) {
    val savedName = withContext(Dispatchers.IO) {
        UrlDownloadCoroutine(activity, url, userAgent, contentDisposition, mimeType, null).invokeSuspend(Unit) as String?
    }
    // A non-null result is the saved file name and is shown after "Downloads/". A null result
    // means the download failed, and the user is told to open the file in the browser.
    val message = if (savedName != null) {
        if (activity.getStrings().bengali) "ফাইল সেভ হয়েছে: Downloads/$savedName"
        else "Saved: Downloads/$savedName"
    } else {
        if (activity.getStrings().bengali)
            "এই ফাইলটি অ্যাপে ডাউনলোড করা যায় না। ব্রাউজারে খুলুন।"
        else
            "This file cannot be downloaded in the app. Open it in the browser."
    }
    activity.showToast(message)
}

/** The launch block DeferredAction case 0 builds. */
class FileDownloadTask(
    private val activity: MainActivity,
    private val url: String,
    private val userAgent: String?,
    private val contentDisposition: String?,
    private val mimeType: String?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = fileDownloadTask(activity, url, userAgent, contentDisposition, mimeType)
}
