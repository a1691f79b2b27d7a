/*
 * Probes the server on the IO dispatcher when the activity resumes. After a true result it reloads
 * the current URL, or a fixed resume page when there is none. After a false result it waits 600 ms
 * and clears the resuming state.
 */
package app.callbacks

import com.brabeza.app.MainActivity
import app.login.LoginNeededProbe
import app.navigation.UrlRouter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun MainActivity.resumeCoroutine() {
    val serverReachable = withContext(Dispatchers.IO) { LoginNeededProbe().probe() }
    if (serverReachable) {
        // Without a known URL the resume page is used.
        val resumeUrl = currentUrl ?: "https://mainsite.example/desktop/resume"
        val resumeUri = UrlRouter.parse(resumeUrl)
        // A URL that does not parse, is not https, or names a host that hostPolicy rejects is
        // replaced by loadInitialUrl.
        val allowedHttps = resumeUri != null && resumeUri.scheme == "https" &&
            hostPolicy.isAllowed(resumeUri.host)
        if (allowedHttps) {
            shell.loadUrl(resumeUrl)
        } else {
            loadInitialUrl()
        }
    } else {
        delay(600)
        state.setResuming(false)
    }
}
