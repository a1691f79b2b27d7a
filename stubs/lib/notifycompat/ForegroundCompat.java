package notifycompat;

import android.app.Notification;
import android.app.Service;
import androidx.core.app.ServiceCompat;

/** Stand-in: readable names of ServiceCompat.startForeground (id 7101, the kitchen service notification); hand on to the real one. */
public final class ForegroundCompat {
    private ForegroundCompat() {}

    public static void startWithType(Service service, Notification notification, int type) { ServiceCompat.startForeground(service, 7101, notification, type); }

    public static void startLegacy(Service service, Notification notification, int type) { ServiceCompat.startForeground(service, 7101, notification, type); }
}
