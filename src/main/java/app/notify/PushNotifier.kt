/*
 * Registers this device's FCM token with a server and posts OS notifications for alerts fetched
 * while the app was offline. launchSync runs refreshDevice on the IO scope. refreshDevice holds a
 * mutex while it stores the returned key and restaurant flag, creates channels and calls
 * syncListener. syncAlerts runs on the caller's thread and reads the "mz_app" preferences
 * directly. It maps each alert kind to a channel and clears the stored key when the server answers
 * forbidden. unregister hands sign-out to LogoutCoroutine.
 */
package app.notify

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import app.dashboard.NotificationHelper
import app.dashboard.PulseKeyFormat
import app.prefs.AppPrefs
import com.brabeza.app.R
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.tasks.await

object PushNotifier {
    /**
     * Exposes the singleton to Java callers as a plain field.
     */
    @JvmField val instance: PushNotifier = this

    /** Invoked after a successful device registration. */
    @Volatile var syncListener: (() -> Unit)? = null

    /**
     * Because of the SupervisorJob, one failed launch does not cancel other syncs started in this
     * scope.
     */
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Makes concurrent refreshDevice calls run one at a time, so their prefs writes do not
     * interleave.
     */
    private val mutex = Mutex()

    /** True when a FirebaseApp has been initialized. */
    @JvmStatic fun isFirebaseReady(ctx: Context): Boolean = try {
        // Any exception from the lookup is treated as not ready.
        FirebaseApp.getApps(ctx).isNotEmpty()
    } catch (_: Exception) { false }

    /** Runs the device refresh in the background. */
    @JvmStatic fun launchSync(context: Context, force: Boolean) {
        // Only the application context goes into the coroutine, so it never holds on to an
        // Activity.
        val appContext = context.applicationContext
        scope.launch { refreshDevice(appContext, force) }
    }

    /** Register/update device token with server. Returns true when the server accepted it. */
    suspend fun refreshDevice(context: Context, force: Boolean): Boolean = mutex.withLock {
        val prefs = AppPrefs(context)
        // With no stored key, it returns false without any network call.
        val key   = prefs.deviceKey ?: return false
        // When not forced, a non-null restaurant value counts as already registered, and the call
        // returns true without contacting the server.
        if (!force && prefs.restaurant != null) return true
        // The token is null when Firebase is not ready or the fetch failed.
        val token = registerFcmToken(context) ?: return false
        return when (val r = PushApi.register(key, token, prefs.registrationLanguage)) {
            is ApiSuccess -> {
                // The key the server returns replaces the stored one.
                prefs.deviceKey  = r.value.deviceKey
                prefs.restaurant = r.value.restaurant
                NotificationHelper.createNotificationChannels(context)
                syncListener?.invoke()
                true
            }
            else -> false
        }
    }

    /**
     * Offline catch-up: fetch recent alerts and post OS notifications for them.
     * Returns false when the server rejected the device key (key cleared), true otherwise.
     */
    @JvmStatic fun syncAlerts(context: Context): Boolean {
        val prefs = context.getSharedPreferences("mz_app", Context.MODE_PRIVATE)
        // A missing key returns true, meaning nothing to sync rather than a rejection.
        val key   = prefs.getString("device_key", null)
            ?.let { PulseKeyFormat.normalize(it) } ?: return true

        return when (val result = PushApi.mapResult(PushApi.request("GET", "alerts", key, null),
            MessagePayloads::parseAlerts)) {
            is ApiSuccess -> {
                // The flag is written before the loop, so the restaurant read inside it sees this
                // response's value.
                prefs.edit().putBoolean("restaurant", result.value.restaurant).apply()
                for (a in result.value.items) {
                    // Each alert is checked separately. Every skipped alert sets notif_missed and
                    // moves on to the next one.
                    if (!NotificationHelper.canPostNotifications(context)) {
                        context.getSharedPreferences("mz_app", Context.MODE_PRIVATE).edit().putBoolean("notif_missed", true).apply()
                        continue
                    }
                    NotificationHelper.createNotificationChannels(context)
                    // "order" goes to orders_v2, "rq" to kitchen, and "bill" or "call" to calls.
                    // Anything else goes to updates, which is the only channel with default
                    // priority.
                    val channel  = when (a.kind) { "order" -> "orders_v2"; "rq" -> "kitchen"; "bill", "call" -> "calls"; else -> "updates" }
                    val priority = if (channel != "updates") NotificationCompat.PRIORITY_HIGH else NotificationCompat.PRIORITY_DEFAULT
                    val act      = MessagePayloads.validatePath(a.url)
                    val order    = a.kind == "order"
                    if (order) NotificationHelper.listener?.invoke()
                    // Clearing the sign bit and taking the remainder gives 0..99999. For example,
                    // a hashCode of -7 gives 2147483641, and 2147483641 % 100000 = 83641.
                    val notifId  = (a.tag.hashCode() and 0x7FFFFFFF) % 100_000
                    val builder  = NotificationCompat.Builder(context, channel)
                        .setSmallIcon(R.drawable.ic_notification_orders).setColor(0xFF0B6FD6.toInt())
                        .setContentTitle(a.title).setContentText(a.body)
                        .setStyle(NotificationCompat.BigTextStyle().bigText(a.body))
                        .setPriority(priority).setCategory(NotificationCompat.CATEGORY_MESSAGE)
                        .setAutoCancel(true).setContentIntent(NotificationHelper.createOpenPendingIntent(notifId, context, act))
                    if (order) {
                        // english is true only when the stored lang is "en". The "bn" default
                        // gives Bengali labels.
                        val english   = context.getSharedPreferences("mz_app", Context.MODE_PRIVATE).getString("lang", "bn") == "en"
                        val isRest    = context.getSharedPreferences("mz_app", Context.MODE_PRIVATE).getBoolean("restaurant", false)
                        builder.setCategory(NotificationCompat.CATEGORY_EVENT)
                            .setSound(NotificationHelper.notificationSoundUri(context))
                            .setVibrate(longArrayOf(0, 180, 120, 260))
                            .setGroup("mz_orders")
                            .addAction(0, if (english) "View order" else "অর্ডার দেখুন",
                                NotificationHelper.createOpenPendingIntent(notifId, context, act))
                            .addAction(0, if (english) "All orders" else "সব অর্ডার",
                                NotificationHelper.createOpenPendingIntent(notifId + 100_000, context,
                                    if (isRest) "/admin/apps/rq/orders" else "/admin/shop/orders"))
                    }
                    // A notification is keyed by tag plus id 1, so a repeated tag replaces the
                    // earlier one. A SecurityException is ignored and the loop goes on.
                    try { context.getSystemService(NotificationManager::class.java)?.notify(a.tag, 1, builder.build()) } catch (_: SecurityException) {}
                }
                true
            }
            ApiForbidden -> {
                // With the key removed, later calls return true early at the key lookup.
                prefs.edit().remove("device_key").apply()
                false
            }
            // An unknown result keeps the key and returns true.
            ApiUnknown   -> true
        }
    }

    // ── FCM token ─────────────────────────────────────────────────────────────

    suspend fun registerFcmToken(context: Context): String? {
        if (!isFirebaseReady(context)) return null  // Firebase not initialized
        return try {
            // The token is cached under "fcm_token". Any exception yields null.
            FirebaseMessaging.getInstance().token.await()?.also { AppPrefs(context).prefs.edit().putString("fcm_token", it).apply() }
        } catch (e: Exception) { null }
    }

    /** GET settings: the muted kinds, the kinds there are, and the restaurant flag. */
    fun fetchSettings(deviceKey: String): ParseResult<Settings> =
        PushApi.mapResult(PushApi.request("GET", "settings", deviceKey, null), MessagePayloads::parsePayload)

    /** Sign-out: POST bye with the old key, then the FCM token is deleted (the body is LogoutCoroutine). */
    suspend fun unregister(context: Context, deviceKey: String?) = coroutineScope {
        // Inside coroutineScope, unregister returns only after LogoutCoroutine and any children it
        // launches have finished.
        @Suppress("UNCHECKED_CAST")
        (LogoutCoroutine(null, context, deviceKey) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit).invoke(this)
    }
}
