package Y0;

import androidx.core.app.NotificationCompat;

/** Stand-in: NotificationCompat.BigTextStyle under its minified name (b = the big text, applied at build). */
public class k_2 extends NotificationCompat.BigTextStyle {
    public CharSequence b;
}
