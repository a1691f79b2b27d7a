package app.callbacks

import com.brabeza.app.MainActivity
import kotlinx.coroutines.delay

internal suspend fun webRefreshTask(activity: MainActivity) {
    delay(8000)
    // Signs out only if still on the web screen with logout pending after 8 seconds.
    if (activity.state.screen.value == Screen.Web && activity.hostPolicy.logoutPending) {
        activity.signOut(true)
    }
}
