/*
 * Fetches home data for the URL on the IO dispatcher and applies the result to the activity's
 * state and preferences. HomeFigures stores the data, clears the pending-sync flag, records the
 * sync time and may open the drawer. HomeWeb and NoResult clear the stored message and data and
 * close the drawer. LoginNeeded only marks a sync as pending. Both loading flags are cleared after
 * every outcome.
 */
package app.callbacks

import android.os.SystemClock
import com.brabeza.app.MainActivity
import app.login.HomeFetcher
import app.login.HomeFigures
import app.login.HomeWeb
import app.login.NoResult
import app.navigation.UrlRouter
import app.navigation.NavTab
import app.login.LoginNeeded
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MainActivity.homeRouteCoroutine(requestUrl: String) {
    val response = withContext(Dispatchers.IO) { HomeFetcher(requestUrl).fetch() }
    when (response) {
        is HomeFigures -> {
            state.setHomeData(response.data)
            state.pendingSync.value = false
            // lastSyncAt uses the same elapsedRealtime clock as homeSuppressUntil, so wall-clock
            // changes do not affect it.
            lastSyncAt = SystemClock.elapsedRealtime()
            prefs.setHomeMessage(response.raw)
            // The drawer opens only when every condition holds; homeSuppressUntil is compared as an
            // elapsedRealtime deadline.
            if (shouldUseNativeHome() &&
                state.getScreen() == Screen.Web &&
                UrlRouter.hasNavPath(state.getPath(), state.restaurant) &&
                UrlRouter.findNavItem(state.getPath(), state.restaurant) == NavTab.Home &&
                !state.isDarkTheme() &&
                SystemClock.elapsedRealtime() >= homeSuppressUntil
            ) {
                state.setDrawerOpen(true)
            }
        }

        HomeWeb -> {
            // Only HomeWeb records the home_web preference; NoResult clears the same data without
            // it.
            prefs.sharedPreferences.edit().putBoolean("home_web", true).apply()
            prefs.setHomeMessage(null)
            state.setHomeData(null)
            state.setDrawerOpen(false)
        }

        NoResult -> {
            prefs.setHomeMessage(null)
            state.setHomeData(null)
            state.setDrawerOpen(false)
        }

        LoginNeeded -> {
            state.pendingSync.value = true
            // Existing home data stays on screen, and the drawer is closed only when there is none
            // to show.
            if (state.currentHome() == null) {
                state.setDrawerOpen(false)
            }
        }
    }
    state.homeLoading.value = false
    state.homeMenuLoading.value = false
}
