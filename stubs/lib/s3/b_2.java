package s3;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** Stand-in: an R8 API-26 outline holder for channel creation (a = new NotificationChannel, c = delete the legacy "orders" channel). */
public final class b_2 {
    private b_2() {}

    public static NotificationChannel a(int importance, String id, CharSequence name) { return new NotificationChannel(id, name, importance); }
    /** An outline with no visible effect. */
    public static void b() {}
    public static void c(NotificationManager manager) { manager.deleteNotificationChannel("orders"); }
}
