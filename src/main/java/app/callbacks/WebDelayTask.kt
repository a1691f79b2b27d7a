package app.callbacks

import com.brabeza.app.MainActivity
import kotlinx.coroutines.delay

// Delayed start of the code scanner while the Web screen is showing.
class WebDelayTask(
    private val activity: MainActivity
) {

    /** Waits 600 ms, then starts the code scanner if the Web screen is still active. */
    suspend fun run() {
        delay(600)
        // Rechecked after the wait, so leaving the Web screen within 600 ms skips the scanner.
        if (activity.state.getScreen() == Screen.Web) activity.startCodeScanner()
    }
}
