package util

import android.util.Log

/** Debug log of the app's start and flow steps, under one tag. */
object AppLog {
    fun d(message: String) {
        Log.d("Storedesk", message)
    }
}
