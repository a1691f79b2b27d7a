package app.dashboard;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import java.util.Locale;

/** Vendor background/autostart screens: the phone's family key, component intents, starting one, the app-details fallback. */
public abstract class AutostartIntents {
    /** The family key the battery guide knows (xiaomi, oppo, vivo, huawei, samsung), else the lower-case maker. */
    public static String manufacturer() {
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.ROOT);
        switch (maker) {
            case "redmi": case "poco": return "xiaomi";
            case "realme": case "oneplus": return "oppo";
            case "iqoo": return "vivo";
            case "honor": return "huawei";
            default: return maker;
        }
    }

    public static Intent componentIntent(String packageName, String className) {
        return new Intent().setComponent(new ComponentName(packageName, className));
    }

    /** Starts the screen; false when no activity takes the intent or starting it is refused. */
    public static boolean tryStart(Context ctx, Intent intent) {
        if (!(ctx instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            if (intent.resolveActivity(ctx.getPackageManager()) == null) return false;
            ctx.startActivity(intent);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** The app's own settings page, where background and battery use can be allowed by hand. */
    public static void openFallbackSettings(Context ctx) {
        tryStart(ctx, new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + ctx.getPackageName())));
    }
}
