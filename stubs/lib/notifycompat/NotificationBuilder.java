// Stand-in: androidx.core.app.NotificationCompat.Builder under a readable name whose parts are written as fields; build() hands them to the real builder.
package notifycompat;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

public class NotificationBuilder extends NotificationCompat.Builder {
    /** Icon and flags of the notification being built. */
    public final Notification notification = new Notification();
    public int color;
    public CharSequence contentTitle;
    public CharSequence contentText;
    public int priority;
    public PendingIntent contentIntent;

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }

    /** The builder's length limit on a text. */
    public static CharSequence styled(CharSequence text) {
        return limitCharSequenceLength(text);
    }

    public void setFlag(int mask, boolean on) {
        if (on) notification.flags |= mask;
        else notification.flags &= ~mask;
    }

    @Override
    public Notification build() {
        setSmallIcon(notification.icon).setColor(color).setContentTitle(contentTitle).setContentText(contentText)
                .setPriority(priority).setContentIntent(contentIntent);
        Notification built = super.build();
        built.flags |= notification.flags;
        return built;
    }
}
