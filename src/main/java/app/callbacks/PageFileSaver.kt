package app.callbacks

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import app.webview.FileDownload
import com.brabeza.app.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Saves a file fetched for a page: checks its extension against
// MainActivity.DOWNLOAD_EXTENSIONS, asks for WRITE_EXTERNAL_STORAGE below Android 10,
// and otherwise tells the user why the file cannot be saved.
class PageFileSaver(
    private val activity: MainActivity,
    private val pageName: String
) {

    /** Fetches the page file and either saves it through [Flag] or shows a toast
     *  for a too big or unsavable file. */
    suspend fun save() {
        // A null result ends the save with no toast.
        val file = withContext(Dispatchers.Default) { DecodeFileCoroutine(pageName, null).invokeSuspend(Unit) as FileDownload? } ?: return
        val content = file.content
        val fileName = file.fileName
        val mimeType = file.mimeType
        // Only inline content with no error is saved; a set error ("big" or any other value) falls
        // through to the toast below.
        if (content != null && file.error == null) {
            // Drops parameters such as "; charset=utf-8"; an empty type falls back to
            // application/octet-stream.
            val mime = mimeType.substringBefore(';').trim().ifEmpty { "application/octet-stream" }
            val safeName = MainActivity.sanitizeFileName(fileName, mime)
            // Taken from the sanitized name, lowercased; a name without a dot gives "", which
            // passes only if DOWNLOAD_EXTENSIONS holds it.
            val ext = safeName.substringAfterLast('.', "").lowercase()
            if (ext !in MainActivity.DOWNLOAD_EXTENSIONS) {
                activity.showToast(
                    if (activity.getStrings().bengali) "এই ধরনের ফাইল অ্যাপে সেভ করা যায় না"
                    else "This kind of file cannot be saved in the app"
                )
                return
            }
            val saver = LoginActionLambda(activity, safeName, mime, content, 0)
            // Below Android 10 saving needs the storage permission; the save runs once it is granted.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
                ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                // The saver is stored on the activity before launching, because the permission
                // result arrives after this call returns.
                activity.pendingStorageAction = L3.a_2 { saver.invoke() }
                activity.pickerLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                return
            }
            saver.invoke()
            return
        }
        // Reached when content is null or error is set; only "big" gets the size message.
        activity.showToast(
            when (file.error) {
                "big" -> if (activity.getStrings().bengali)
                    "ফাইলটি অনেক বড় (২৫ MB-এর বেশি) — ব্রাউজারে খুলুন"
                else
                    "The file is too big (over 25 MB) — open it in the browser"

                else -> if (activity.getStrings().bengali)
                    "এই ফাইলটি অ্যাপে ডাউনলোড করা যায় না। ব্রাউজারে খুলুন।"
                else
                    "This file cannot be downloaded in the app. Open it in the browser."
            }
        )
    }
}
