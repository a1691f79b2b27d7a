/*
 * After 30 seconds, if the splash screen is still up, this reports a load error for the WebView's
 * current URL, or for a fixed URL when that is null.
 */
package app.callbacks

import com.brabeza.app.MainActivity
import kotlinx.coroutines.delay

internal suspend fun splashTimeoutTask(activity: MainActivity) {
    delay(30_000)
    if (activity.state.screen.value == Screen.Splash) {
        val url = activity.shell.webView.url ?: "https://mainsite.example/desktop/resume"
        activity.handleLoadError(url)
    }
}
