package notifycompat;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import androidx.core.app.NotificationCompat;

/** Stand-in: NotificationCompat.Builder under a readable name; its fields are set directly and build() hands them to the real builder. */
public class NotificationBuilder extends NotificationCompat.Builder {
    public final Notification notification = new Notification();
    public int color, priority;
    public CharSequence contentTitle, contentText;
    public PendingIntent contentIntent;

    public NotificationBuilder(Context context, String channelId) { super(context, channelId); }

    public static CharSequence styled(CharSequence text) { return limitCharSequenceLength(text); }

    public void setFlag(int mask, boolean on) { notification.flags = on ? notification.flags | mask : notification.flags & ~mask; }

    @Override
    public Notification build() {
        // Overwrites earlier setter calls with the directly set fields, unlike the library
        // builder.
        setSmallIcon(notification.icon).setColor(color).setContentTitle(contentTitle).setContentText(contentText).setPriority(priority)
            .setContentIntent(contentIntent).setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        return super.build();
    }
}
