package app.callbacks

import com.brabeza.app.MainActivity

// Runs the activity's update check.
class UpdateCheckTask(
    private val activity: MainActivity
) {

    /**
     * There is no delay or retry loop here; each call runs one update check.
     */
    suspend fun run() {
        activity.checkForUpdate()
    }
}
