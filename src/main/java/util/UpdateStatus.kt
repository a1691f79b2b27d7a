package util

/** Whether the last update check failed (network or server error), as opposed to finding none. */
object UpdateStatus {
    @Volatile
    @JvmStatic
    var failed: Boolean = false
}
