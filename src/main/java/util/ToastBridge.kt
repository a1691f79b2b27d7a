package util

/** Lets code without an activity show a toast: the resumed activity sets the listener. */
object ToastBridge {
    @Volatile
    @JvmStatic
    var listener: ((String) -> Unit)? = null
}
