/*
 * Reacts to device boot and to this app's package being replaced; both clear the kitchen-active
 * flag through KitchenState. After a replacement, it posts a high-priority, auto-cancelling notice
 * that opens the app if an update was marked as started within the last 30 minutes and
 * notifications may be posted. The text is English when the saved language is "en", otherwise
 * Bengali. The update mark is reset either way.
 */
package com.brabeza.app.push;

import kotlin.jvm.internal.Intrinsics;

import notifycompat.NotificationBuilder;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.core.app.NotificationCompat;

import com.brabeza.app.R;

import app.dashboard.KitchenState;
import app.dashboard.NotificationHelper;

public final class BootReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        final String action = intent.getAction();
        // Only BOOT_COMPLETED and MY_PACKAGE_REPLACED get past this check.
        if (!Intrinsics.areEqual(action, "android.intent.action.BOOT_COMPLETED")) {
            if (!Intrinsics.areEqual(action, "android.intent.action.MY_PACKAGE_REPLACED")) return;
        }
        final Context appCtx = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(appCtx, "getApplicationContext(...)");
        // Kitchen mode is marked inactive after either event.
        KitchenState.setActive(appCtx, false);
        if (Intrinsics.areEqual(action, "android.intent.action.MY_PACKAGE_REPLACED")) {
            final SharedPreferences p = context.getSharedPreferences("mz_app", Context.MODE_PRIVATE);
            Intrinsics.checkNotNullExpressionValue(p, "getSharedPreferences(...)");
            final long started = p.getLong("upd_started", 0);
            // upd_started is a millisecond timestamp, and 0 means no update is pending. Example: a
            // mark 10 minutes old gives 600,000 < 1,800,000, so the notice is posted; a mark 40
            // minutes old is skipped.
            if (started > 0 && System.currentTimeMillis() - started < 1_800_000 && NotificationHelper.canPostNotifications(context)) {
                // Channels are created first so the "updates" channel exists before posting.
                NotificationHelper.createNotificationChannels(context);
                final SharedPreferences ap = context.getSharedPreferences("mz_app", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(ap, "getSharedPreferences(...)");
                String lang = ap.getString("lang", "bn");
                // getString can still return null when null was stored, so the default is applied
                // again.
                if (lang == null) lang = "bn";
                final boolean en = lang.equals("en");
                final NotificationBuilder notificationBuilder = new NotificationBuilder(context, "updates");
                notificationBuilder.notification.icon = R.drawable.ic_notification_orders;
                notificationBuilder.color = -16027690;
                notificationBuilder.contentTitle = NotificationBuilder.styled(en ? "Tavelio is updated ✓" : "Tavelio আপডেট হয়েছে ✓");
                notificationBuilder.contentText = NotificationBuilder.styled(en ? "Tap to open the new version" : "নতুন সংস্করণ খুলতে চাপুন");
                notificationBuilder.priority = NotificationCompat.PRIORITY_HIGH;
                notificationBuilder.setFlag(Notification.FLAG_AUTO_CANCEL, true);
                notificationBuilder.contentIntent = NotificationHelper.createOpenPendingIntent(99001, context, null);
                final Notification notification = notificationBuilder.build();
                Intrinsics.checkNotNullExpressionValue(notification, "build(...)");
                try {
                    final NotificationManager nm = context.getSystemService(NotificationManager.class);
                    // The fixed tag and id make a repeat post replace the earlier notice rather
                    // than add a second one.
                    if (nm != null) nm.notify("mz-updated", 1, notification);
                } catch (SecurityException ignored) { }
            }
            // Cleared outside the time check so the same mark cannot trigger a second notice.
            p.edit().putLong("upd_started", 0).apply();
        }
    }
}
