package app.callbacks

import com.brabeza.app.MainActivity
import kotlinx.coroutines.delay

// Delayed reset away from the page state 101.
class ResetStateTask(
    private val activity: MainActivity
) {

    /** After 1.5 s, sets the update stage to -1 if it is still 101. */
    suspend fun run() {
        delay(1500)
        val s = activity.state
        // Checked after the wait, so a page change in the meantime leaves path as it is.
        if (s.lastPage.h() == 101) s.setLastPage(-1)
    }
}
