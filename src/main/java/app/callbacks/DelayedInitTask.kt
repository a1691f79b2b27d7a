package app.callbacks

import com.brabeza.app.MainActivity
import kotlinx.coroutines.delay

internal suspend fun delayedInitTask(activity: MainActivity) {
    // Waits 2.5 seconds before the notification prompt is updated.
    delay(2500)
    activity.updateNotificationPrompt()
}
