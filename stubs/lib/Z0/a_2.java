package Z0;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import androidx.core.content.ContextCompat;

/** Stand-in: ContextCompat's API 33 receiver registration under its minified name (not exported). */
public final class a_2 {
    private a_2() {}

    public static void a(Context context, BroadcastReceiver receiver, IntentFilter filter) { ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED); }
}
