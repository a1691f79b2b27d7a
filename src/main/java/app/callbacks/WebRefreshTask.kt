/*
 * Eight seconds after launch, this calls signOut(true) if the web screen is showing and a logout
 * is still pending. The class wraps the function as a launchable suspend lambda and ignores its
 * scope.
 */
package app.callbacks

import com.brabeza.app.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal suspend fun webRefreshTask(activity: MainActivity) {
    delay(8000)
    if (activity.state.screen.value == Screen.Web && activity.hostPolicy.logoutPending) {
        activity.signOut(true)
    }
}

/** The launch block MainActivityActions case 9 builds: the logout fallback after 8 s. */
class WebRefreshTask(
    private val activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = webRefreshTask(activity)
}
