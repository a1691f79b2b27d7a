package e0;

/** Stand-in: R8 API outlines for NotificationChannel/NotificationManager calls. */
public final class w_2 {
    private w_2() { }
    public static void m(android.app.NotificationChannel ch) { ch.setShowBadge(false); }
    public static void A(android.app.NotificationChannel ch) { ch.enableLights(true); }
    public static void C(android.app.NotificationChannel ch) { ch.enableVibration(true); }
    public static void D(android.app.NotificationChannel ch) { ch.setLockscreenVisibility(android.app.Notification.VISIBILITY_PUBLIC); }
    /** The superseded "orders" channel, if it is still there. */
    public static android.app.NotificationChannel z(android.app.NotificationManager nm) { return nm.getNotificationChannel("orders"); }
}
