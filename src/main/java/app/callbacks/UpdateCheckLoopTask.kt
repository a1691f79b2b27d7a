/*
 * Checks for an update 20 seconds after start. It then repeats every minute when fastChecks is
 * set, and hourly otherwise, until the coroutine is cancelled.
 */
package app.callbacks

import app.dashboard.UpdateFlags
import com.brabeza.app.MainActivity
import kotlinx.coroutines.delay

internal suspend fun updateCheckLoopTask(activity: MainActivity) {
    delay(20_000)
    MainActivity.checkForUpdate(activity)
    while (true) {
        delay(if (UpdateFlags.fastChecks) 60_000L else 3_600_000L)
        MainActivity.checkForUpdate(activity)
    }
}
