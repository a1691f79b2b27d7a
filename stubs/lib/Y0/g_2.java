package Y0;

import android.app.PendingIntent;
import androidx.core.app.NotificationCompat;

/** Stand-in: NotificationCompat.Action under its minified name. */
public class g_2 extends NotificationCompat.Action {
    public g_2(int icon, CharSequence title, PendingIntent intent) { super(icon, title, intent); }
}
