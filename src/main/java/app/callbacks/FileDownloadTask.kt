package app.callbacks

import com.brabeza.app.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun fileDownloadTask(
    activity: MainActivity,
    url: String,
    userAgent: String?,
    contentDisposition: String?,
    mimeType: String?,
) {
    // Saving runs on IO, and the toast is shown back on the caller's context.
    val savedName = withContext(Dispatchers.IO) {
        SignInCoroutine(activity, url, userAgent, contentDisposition, mimeType)
    }
    // A null name means nothing was saved, so the user is pointed to the browser instead.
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
