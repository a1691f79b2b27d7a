package app.notify

import android.app.NotificationManager
import android.content.Context
import app.dashboard.NotificationHelper
import app.dashboard.PrinterStore
import app.dashboard.PulseKeyFormat
import app.brabeza.KitchenMode
import com.brabeza.app.push.KitchenService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.coroutines.Continuation

class KitchenModeLoop(private val service: KitchenService) : suspend (CoroutineScope) -> Unit {
    constructor(service: KitchenService, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(service)

    override suspend fun invoke(scope: CoroutineScope) = run(scope)

    suspend fun run(scope: CoroutineScope) {
        while (true) {
            // Stop once the job is cancelled or kitchen mode has been switched off.
            if (!scope.isActive) break
            val prefs = service.getSharedPreferences("mz_app", Context.MODE_PRIVATE)
            if (!prefs.getBoolean("kitchen_mode", false)) break

            val ctx = service.applicationContext
            val stationCount = PrinterStore.getPrintersWithStations(ctx).size
            val pulseKey = prefs.getString("device_key", null)?.let { PulseKeyFormat.decode(it) }
            if (pulseKey == null) {
                // No device key yet: register again, but keep serving local station printers.
                PushNotifier.refreshDevice(ctx, false)
            } else {
                val alertsSynced = PushNotifier.syncAlerts(ctx)
                // Kitchen mode is switched off only when the alert sync fails and no station
                // printer is configured.
                if (!alertsSynced && stationCount == 0) {
                    prefs.edit().putBoolean("kitchen_mode", false).apply()
                    break
                }
            }

            // Update the foreground notification when the station count changes.
            if (stationCount != service.shownStationCount) {
                // shownStationCount holds the station count last shown, so the notification is
                // rebuilt only when it changes.
                service.shownStationCount = stationCount
                // Notification and refresh failures are ignored so polling continues.
                try {
                    ctx.getSystemService(NotificationManager::class.java)?.notify(
                        7101,
                        NotificationHelper.buildKitchenServiceNotification(ctx)
                    )
                } catch (e: Exception) {
                }
            }

            if (stationCount > 0) {
                try { KitchenMode.refresh(ctx) } catch (e: Exception) {
                }
            }

            // Polls every 15 seconds; cancellation and the preference are rechecked before each
            // pass.
            delay(15000L)
        }
        // Runs after any break; a cancellation thrown inside delay propagates past it.
        service.stopSelf()
    }
}
