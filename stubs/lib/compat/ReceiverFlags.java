package compat;

import android.content.Context;
import androidx.core.content.ContextCompat;

/** Stand-in: ContextCompat.checkSelfPermission under a readable name; hands on to the real one. */
public final class ReceiverFlags {
    private ReceiverFlags() {}

    public static int permissionState(Context context, String permission) { return ContextCompat.checkSelfPermission(context, permission); }
}
