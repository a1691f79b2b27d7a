/*
 * Runs SaveFileCoroutine on the IO dispatcher to store a byte array under a name and MIME type,
 * then shows a toast in Bengali or English, depending on the activity's string set. The class
 * wraps the function as a suspend lambda so it can be passed to a launch call, and it ignores the
 * scope argument.
 */
package app.callbacks

import com.brabeza.app.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun byteFileSaveTask(
    activity: MainActivity,
    name: String,
    mime: String,
    data: ByteArray,
) {
    val savedName = withContext(Dispatchers.IO) {
        SaveFileCoroutine(activity, name, mime, data, null).invokeSuspend(Unit) as String?
    }
    // A null result from the save is treated as failure and selects the open-in-browser message.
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

/** The launch block LoginActionLambda kind 0 builds. */
class ByteFileSaveTask(
    private val activity: MainActivity,
    private val name: String,
    private val mime: String,
    private val data: ByteArray,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = byteFileSaveTask(activity, name, mime, data)
}
