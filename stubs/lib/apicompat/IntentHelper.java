package apicompat;

import android.content.Intent;

/** Stand-in: R8's API-33 outline of Intent.getParcelableExtra(EXTRA_INTENT, Intent.class) (androidx.core IntentCompat role). */
public final class IntentHelper {
    private IntentHelper() { }

    public static Object getIntentExtra(Intent intent) { return intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class); }
}
