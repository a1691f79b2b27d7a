package Y0;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import androidx.core.app.NotificationCompat;
import java.util.ArrayList;

/** Stand-in: NotificationCompat.Builder under its minified name; its fields are set directly and a() (build) hands them to the real builder. */
public class m_2 extends NotificationCompat.Builder {
    /** mNotification: icon and flags are read from it at build. */
    public final Notification u = new Notification();
    public int q;
    public CharSequence e, f;
    public int j;
    public String o;
    public PendingIntent g;
    public final ArrayList<NotificationCompat.Action> b = mActions;
    private k_2 style;

    public m_2(Context context, String channelId) { super(context, channelId); }

    public static CharSequence b(CharSequence text) { return limitCharSequenceLength(text); }

    public void e(k_2 style) { this.style = style; }

    /** setFlag(mask, on) on the notification's flags. */
    public void c(int mask, boolean on) { u.flags = on ? u.flags | mask : u.flags & ~mask; }

    public Notification a() {
        setSmallIcon(u.icon).setColor(q).setContentTitle(e).setContentText(f).setPriority(j).setCategory(o).setContentIntent(g)
            .setOngoing((u.flags & Notification.FLAG_ONGOING_EVENT) != 0)
            .setOnlyAlertOnce((u.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
            .setAutoCancel((u.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        if (style != null) setStyle(style.bigText(style.b));
        return build();
    }
}
