package app.notify

import android.content.Context

/**
 * Passes the force flag straight to PushNotifier.refreshDevice for this context.
 */
class KitchenModeUpdater(private val context: Context, private val force: Boolean) {

    suspend fun update() {
        PushNotifier.refreshDevice(context, force)
    }
}
