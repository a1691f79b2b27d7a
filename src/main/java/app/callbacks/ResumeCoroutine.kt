package app.callbacks

import com.brabeza.app.MainActivity
import app.login.LoginNeededProbe
import app.navigation.UrlRouter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun MainActivity.resumeCoroutine() {
    val previousList = withContext(Dispatchers.IO) { LoginNeededProbe().probe() }
    if (previousList) {
        // Without a known URL the resume page is used.
        val currentListRaw = currentUrl ?: "https://mainsite.example/desktop/resume"
        val currentList = UrlRouter.parse(currentListRaw)
        // Only https URLs whose host is allowed are loaded; anything else, including an unparsable
        // URL, opens the start page.
        val awsCredentials = currentList != null && currentList.scheme == "https" &&
            hostPolicy.isAllowed(currentList.host)
        if (awsCredentials) {
            shell.loadUrl(currentListRaw)
        } else {
            loadInitialUrl()
        }
    } else {
        // The resuming flag stays set for 600 ms before it is cleared.
        delay(600)
        state.setResuming(false)
    }
}
