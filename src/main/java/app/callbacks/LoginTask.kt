/*
 * Sends the login request off the main thread and then applies the result on the caller's context.
 * On success it shows the splash screen, optionally wipes the stored session, picks the URL to
 * return to, resets the host policy and loads the server's entry URL. On failure it builds a
 * localized message and stores it, with the error code and URL, as the login error.
 */
package app.callbacks

import app.login.FailResult
import app.login.LoginRequest
import app.login.OkResult
import com.brabeza.app.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

internal suspend fun loginTask(
    activity: MainActivity,
    email: String,
    password: String,
    rememberMe: Boolean,
) {
    val outcome = withContext(Dispatchers.IO) { LoginRequest(email, password).send() }
    // The ready flag is cleared on both outcomes before either branch runs.
    activity.state.ready.value = false
    when (outcome) {
        is OkResult -> {
            activity.state.showDialog.value = true
            activity.showSplash()
            // When the user does not want to be remembered, browsing data, the session and the
            // saved pending position and home are all dropped before the new login proceeds.
            if (!rememberMe) {
                activity.shell.clearBrowsingData(false)
                activity.prefs.clearSession()
                activity.prefs.prefs.edit().putInt("pos_pending", 0.coerceIn(0, 100_000)).apply()
                activity.prefs.prefs.edit().putString("pos_home", null).apply()
            }
            activity.prefs.prefs.edit().putString(
                "last_email",
                email.trim().take(190),
            ).apply()
            // The last visited URL is the default target. It is replaced by pos_home only when
            // remembering and pos_pending is positive, for example 3.
            activity.pendingUrl = activity.prefs.prefs.getString("last_url", null)
            if (rememberMe && activity.prefs.prefs.getInt("pos_pending", 0) > 0) {
                activity.prefs.prefs.getString("pos_home", null)?.let { activity.pendingUrl = it }
            }
            val policy = activity.hostPolicy
            // The three policy fields are reset together under the policy's lock, so other holders
            // of that lock never see a partial reset.
            synchronized(policy) {
                policy.allowedHosts.clear()
                policy.logoutPending = false
                policy.adminHost = null
            }
            activity.shell.updateScripts()
            activity.shell.loadUrl(outcome.enterUrl)
        }
        is FailResult -> {
            // Priority runs as follows: offline first, then the server's message in the current
            // language, then a generic fallback. For example, if the language is "en" and msgEn is
            // empty, the generic message is used.
            val message = when {
                outcome.code == "offline" ->
                    if (activity.getStrings().bengali)
                        "ইন্টারনেট সংযোগ পাওয়া যাচ্ছে না। সংযোগ দেখে আবার চেষ্টা করুন।"
                    else
                        "Cannot reach Nexora. Check your internet connection and try again."
                activity.state.getLanguage() == "en" && outcome.msgEn.isNotEmpty() -> outcome.msgEn
                activity.state.getLanguage() != "en" && outcome.msgBn.isNotEmpty() -> outcome.msgBn
                activity.getStrings().bengali -> "লগইন করা যায়নি, আবার চেষ্টা করুন।"
                else -> "Could not log in, please try again."
            }
            activity.state.setLoginError(LoginError(message, outcome.code, outcome.url))
        }
    }
}

/** The login form's coroutine, in the shape LoginActionLambda launches: loginTask with rememberMe = same account as last time. */
class LoginTask(private val email: String, private val password: String, private val activity: MainActivity, private val rememberMe: Boolean,
                @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loginTask(activity, email, password, rememberMe)
}
