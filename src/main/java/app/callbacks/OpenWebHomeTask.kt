/*
 * Moves the app from the splash screen to the web screen and opens any tab that was queued. It
 * also shows the handle hint, but only the first time.
 */
package app.callbacks

import com.brabeza.app.MainActivity
import kotlinx.coroutines.delay

internal suspend fun openWebHomeTask(activity: MainActivity, delayMillis: Long) {
    // The delay applies only while the splash screen is still shown, and only if it is positive.
    if (activity.state.screen.value == Screen.Splash && delayMillis > 0L) {
        delay(delayMillis)
    }
    if (activity.state.screen.value == Screen.Splash) {
        activity.shell.webView.clearHistory()
    }
    activity.state.apply {
        screen.value = Screen.Web
        showDialog.value = false
        setOnline(false)
    }
    activity.pendingTab?.let {
        // The pending tab is cleared before it is opened, so it is used once.
        activity.pendingTab = null
        activity.openTab(it)
    }
    // The handle hint is shown only once.
    if (!activity.prefs.prefs.getBoolean("handle_hint", false)) {
        activity.state.barHintState.value = true
        activity.prefs.prefs.edit().putBoolean("handle_hint", true).apply()
    }
}
