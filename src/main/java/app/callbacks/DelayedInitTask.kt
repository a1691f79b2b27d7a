package app.callbacks

import com.brabeza.app.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal suspend fun delayedInitTask(activity: MainActivity) {
    // Waits 2.5 seconds before the notification prompt is updated.
    delay(2500)
    activity.updateNotificationPrompt()
}

/** The launch block AppWebViewClient hands in after a pulse link: the prompt update after 2.5 s. */
class DelayedInitTask(
    private val activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = delayedInitTask(activity)
}
