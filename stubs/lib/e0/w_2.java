package e0;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;

/** Stand-in: an R8 API-26 outline holder for NotificationChannel/NotificationManager calls (members as NotificationHelper uses them). */
public final class w_2 {
    private w_2() {}

    /** The service channel shows no badge. */
    public static void m(NotificationChannel channel) { channel.setShowBadge(false); }
    public static void A(NotificationChannel channel) { channel.enableVibration(true); }
    public static void C(NotificationChannel channel) { channel.enableLights(true); }
    public static void D(NotificationChannel channel) { channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC); }
    /** The legacy "orders" channel, if it still exists. */
    public static NotificationChannel z(NotificationManager manager) { return manager.getNotificationChannel("orders"); }
}
