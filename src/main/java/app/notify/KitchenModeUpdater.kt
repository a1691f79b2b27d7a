package app.notify

import android.content.Context

/**
 * Passes the enabled flag straight to PushNotifier.refreshDevice for this context.
 */
class KitchenModeUpdater(private val context: Context, private val enabled: Boolean) {

    suspend fun update() {
        PushNotifier.refreshDevice(context, enabled)
    }
}
