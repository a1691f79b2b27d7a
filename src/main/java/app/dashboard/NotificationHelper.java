/*
 * Builds the app's notification channels and notifications, labelling them in English only when
 * the "lang" preference in "mz_app" is exactly "en", and otherwise with the escaped
 * default-language text. Channel setup comes first: the printer-error and kitchen-service builders
 * both call createNotificationChannels before building, so their "calls" and "service" channels
 * exist. Taps open MainActivity through createOpenPendingIntent, which can attach a path and a
 * nonce kept in the same preferences. showPrinterError posts its notification itself, while
 * buildKitchenServiceNotification only returns one for the caller to use.
 */
package app.dashboard;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;

import com.brabeza.app.MainActivity;
import com.brabeza.app.push.KitchenService;
import com.brabeza.app.R;

import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class NotificationHelper {
    public static volatile kotlin.jvm.functions.Function0<kotlin.Unit> listener;

    /**
     * Returns true only when the platform reports notifications enabled; on API 33 and above, a
     * nonzero result from Z0.c_2.a for POST_NOTIFICATIONS returns false first, and a missing
     * NotificationManager also yields false.
     */
    public static boolean canPostNotifications(Context context) {
        if (Build.VERSION.SDK_INT >= 33) {
            if (Z0.c_2.a(context, "android.permission.POST_NOTIFICATIONS") != 0) {
                return false;
            }
        }
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(NotificationManager.class);
        if (notificationManager != null) {
            return notificationManager.areNotificationsEnabled();
        }
        return false;
    }

    public static void createNotificationChannels(Context context) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        // Channels only exist from API 26, so older versions skip the whole setup.
        if (Build.VERSION.SDK_INT < 26) {
            return;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("mz_app", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        String lang = sharedPreferences.getString("lang", "bn");
        // A missing preference and a null stored value both fall back to "bn", so any value other
        // than "en" picks the non-English names.
        boolean english = (lang != null ? lang : "bn").equals("en");
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(NotificationManager.class);
        if (notificationManager == null) {
            return;
        }
        // Each pair is a channel id and its importance: 4, 3 and 2 match NotificationManager's
        // high, default and low levels, so orders, kitchen and calls rank above updates, and
        // service is lowest.
        List channels = (List) CollectionsKt.listOf(new Pair[]{new Pair("orders_v2", 4), new Pair("kitchen", 4), new Pair("calls", 4), new Pair("updates", 3), new Pair("service", 2)});
        Iterator it = channels.iterator();
        while (it.hasNext()) {
            Pair pair = (Pair) it.next();
            String channelId = (String) pair.getFirst();
            int importance = ((Number) pair.getSecond()).intValue();
            s3.b_2.b();
            // The name is picked by id, in English or the escaped default-language text; any id
            // not matched earlier, here only "service", gets the Kitchen mode name.
            NotificationChannel channel = s3.b_2.a(importance, channelId, channelId.equals("orders_v2") ? !english ? "\u09a8\u09a4\u09c1\u09a8 \u0985\u09b0\u09cd\u09a1\u09be\u09b0" : "New orders" : channelId.equals("kitchen") ? !english ? "\u09b0\u09be\u09a8\u09cd\u09a8\u09be\u0998\u09b0 (\u099f\u09c7\u09ac\u09bf\u09b2 \u0985\u09b0\u09cd\u09a1\u09be\u09b0)" : "Kitchen (table orders)" : channelId.equals("calls") ? !english ? "\u0993\u09af\u09bc\u09c7\u099f\u09be\u09b0 \u0993 \u09ac\u09bf\u09b2 \u0995\u09b2" : "Waiter and bill calls" : channelId.equals("updates") ? !english ? "\u0985\u09a8\u09cd\u09af\u09be\u09a8\u09cd\u09af \u0996\u09ac\u09b0" : "Other news" : !english ? "\u09b0\u09be\u09a8\u09cd\u09a8\u09be\u0998\u09b0 \u09ae\u09cb\u09a1" : "Kitchen mode");
            if (channelId.equals("service")) {
                e0.w_2.m(channel);
            }
            if (channelId.equals("orders_v2")) {
                // Sound and vibration apply only when the channel is first created; the platform
                // keeps an existing channel's settings.
                channel.setSound(notificationSoundUri(context), new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION_EVENT).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build());
                e0.w_2.A(channel);
                channel.setVibrationPattern(new long[]{0, 180, 120, 260});
                e0.w_2.C(channel);
                e0.w_2.D(channel);
            }
            // Creating a channel whose id already exists updates its name, so calling this again
            // after the language changes relabels the channels; both builders run it on every
            // call.
            notificationManager.createNotificationChannel(channel);
        }
        if (e0.w_2.z(notificationManager) != null) {
            s3.b_2.c(notificationManager);
        }
    }

    public static PendingIntent createOpenPendingIntent(int requestCode, Context context, String openPath) {
        // Without openPath the intent carries no extras, so a tap only brings up MainActivity.
        Intent intent = new Intent(context, (Class<?>) MainActivity.class).setFlags(872415232);
        if (openPath != null) {
            intent.putExtra("mz_open_path", openPath);
            SharedPreferences sharedPreferences = context.getSharedPreferences("mz_app", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
            String openNonce = sharedPreferences.getString("open_nonce", null);
            // The nonce is generated once and reused: every later intent with a path carries the
            // same stored value until the preference is removed.
            if (openNonce == null) {
                String nonce = UUID.randomUUID().toString();
                Intrinsics.checkNotNullExpressionValue(nonce, "toString(...)");
                // commit writes synchronously, so the nonce is stored before the intent carrying
                // it can be delivered.
                sharedPreferences.edit().putString("open_nonce", nonce).commit();
                openNonce = nonce;
            }
            intent.putExtra("mz_open_n", openNonce);
        }
        // 201326592 is UPDATE_CURRENT | IMMUTABLE. Extras don't make PendingIntents distinct, so
        // calls sharing a request code overwrite each other's path extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, intent, 201326592);
        Intrinsics.checkNotNullExpressionValue(pendingIntent, "getActivity(...)");
        return pendingIntent;
    }

    public static Uri notificationSoundUri(Context context) {
        // The sound is addressed by its raw resource id.
        Uri uri = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.orders_v2);
        Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
        return uri;
    }

    public static void showPrinterError(Context context, String detail) {
        // When notifications can't be posted, the method returns without building anything.
        if (canPostNotifications(context)) {
            // The "calls" channel must exist before anything is posted to it, so channel setup
            // runs first.
            createNotificationChannels(context);
            SharedPreferences sharedPreferences = context.getSharedPreferences("mz_app", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
            String lang = sharedPreferences.getString("lang", "bn");
            boolean english = (lang != null ? lang : "bn").equals("en");
            String title = !english ? "\u09aa\u09cd\u09b0\u09bf\u09a8\u09cd\u099f\u09be\u09b0 \u0989\u09a4\u09cd\u09a4\u09b0 \u09a6\u09bf\u099a\u09cd\u099b\u09c7 \u09a8\u09be" : "Printer is not answering";
            // A null detail is appended as the text "null".
            String text = (!english ? "\u0995\u09be\u0997\u099c/\u09b8\u0982\u09af\u09cb\u0997 \u09a6\u09c7\u0996\u09c1\u09a8" : "Check paper and connection") + " \u2014 " + detail;
            Y0.m_2 builder = new Y0.m_2(context, "calls");
            builder.u.icon = R.drawable.ic_notification_orders;
            builder.q = -2349530;
            builder.e = Y0.m_2.b(title);
            builder.f = Y0.m_2.b(text);
            Y0.k_2 style = new Y0.k_2();
            style.b = Y0.m_2.b(text);
            builder.e(style);
            builder.j = 1;
            builder.o = "err";
            builder.c(16, true);
            // Request code 7102 with no path builds a plain open intent; it matches the notify id
            // below.
            builder.g = createOpenPendingIntent(7102, context, null);
            Notification notification = builder.a();
            Intrinsics.checkNotNullExpressionValue(notification, "build(...)");
            // A SecurityException from notify is swallowed, so losing the permission only drops
            // this notification and never reaches the caller.
            try {
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(NotificationManager.class);
                if (notificationManager != null) {
                    // The fixed tag and id make each new printer error replace the previous
                    // notification instead of adding another.
                    notificationManager.notify("printer_down", 7102, notification);
                }
            } catch (SecurityException unused) {
            }
        }
    }

    public static Notification buildKitchenServiceNotification(Context context) {
        createNotificationChannels(context);
        SharedPreferences sharedPreferences = context.getSharedPreferences("mz_app", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        String lang = sharedPreferences.getString("lang", "bn");
        boolean english = (lang != null ? lang : "bn").equals("en");
        // Tapping the Stop action sends KITCHEN_STOP to KitchenService; request code 1 with the
        // update-current flag means each call refreshes the same PendingIntent's extras.
        PendingIntent stopIntent = PendingIntent.getService(context, 1, new Intent(context, (Class<?>) KitchenService.class).setAction("com.brabeza.app.KITCHEN_STOP"), 201326592);
        Y0.m_2 builder = new Y0.m_2(context, "service");
        builder.u.icon = R.drawable.ic_notification_orders;
        builder.q = -16027690;
        builder.e = Y0.m_2.b(!english ? "\u09b0\u09be\u09a8\u09cd\u09a8\u09be\u0998\u09b0 \u09ae\u09cb\u09a1 \u099a\u09be\u09b2\u09c1" : "Kitchen mode on");
        String text = !english ? "\u09a8\u09a4\u09c1\u09a8 \u099f\u09c7\u09ac\u09bf\u09b2 \u0985\u09b0\u09cd\u09a1\u09be\u09b0 \u0986\u09b0 \u0993\u09af\u09bc\u09c7\u099f\u09be\u09b0 \u0995\u09b2 \u09b8\u0999\u09cd\u0997\u09c7 \u09b8\u0999\u09cd\u0997\u09c7 \u0986\u09b8\u09ac\u09c7" : "New table orders and waiter calls arrive instantly";
        // The printer count is appended only when it is nonzero: with 2 printers, the English text
        // ends " · Printers: 2 on".
        int size = PrinterStore.getPrintersWithStations(context).size();
        if (size != 0) {
            text = text + (!english ? " \u00b7 \u09aa\u09cd\u09b0\u09bf\u09a8\u09cd\u099f\u09be\u09b0: " + size + " \u099f\u09bf \u099a\u09be\u09b2\u09c1" : " \u00b7 Printers: " + size + " on");
        }
        builder.f = Y0.m_2.b(text);
        builder.j = -1;
        builder.c(2, true);
        builder.c(8, true);
        // The content tap opens MainActivity without a path.
        builder.g = createOpenPendingIntent(1, context, null);
        builder.b.add(new Y0.g_2(0, !english ? "\u09ac\u09a8\u09cd\u09a7 \u0995\u09b0\u09c1\u09a8" : "Stop", stopIntent));
        // The notification is only built here; posting it or using it for a foreground service is
        // left to the caller.
        Notification notification = builder.a();
        Intrinsics.checkNotNullExpressionValue(notification, "build(...)");
        return notification;
    }
}
