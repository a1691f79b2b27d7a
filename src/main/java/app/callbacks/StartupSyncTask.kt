/*
 * Runs CrashUploader's upload for the activity on the IO dispatcher and suspends until it returns.
 */
package app.callbacks

import app.login.CrashUploader
import com.brabeza.app.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun startupSyncTask(activity: MainActivity) {
    withContext(Dispatchers.IO) {
        with(CrashUploader(activity)) { upload() }
    }
}
