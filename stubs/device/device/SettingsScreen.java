package device;

import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;
import android.provider.Settings;
import java.util.List;

/**
 * Stands in for the phone's Settings app: the screens the app opens (its notification settings,
 * "install unknown apps", battery optimisation, its details page) resolve to it, and `settings allow|deny` is the
 * user's answer on the one the app opened last. The answer turns what the app reads, through
 * Robolectric's shadows: notifications enabled and the notification permission, the package
 * manager's canRequestPackageInstalls, the power manager's battery-optimisation exemption (also the
 * details page's Battery > Unrestricted).
 */
final class SettingsScreen {
    private static final String BATTERY = "android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS",
            BATTERY_LIST = "android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS";
    private static final List<String> SCREENS = List.of(Settings.ACTION_APP_NOTIFICATION_SETTINGS, Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
            BATTERY, BATTERY_LIST, Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
    private static String shown; // the screen the app opened last, until the user answers it

    /** The Settings app is on the phone: its screens resolve (with or without a package: URI). */
    static void install(Context ctx) {
        shown = null;
        ComponentName settings = new ComponentName("com.android.settings", "com.android.settings.SubSettings");
        var pm = shadowOf(ctx.getPackageManager());
        pm.addActivityIfNotPresent(settings);
        for (String action : SCREENS) {
            for (boolean data : new boolean[] {false, true}) {
                IntentFilter f = new IntentFilter(action);
                f.addCategory(Intent.CATEGORY_DEFAULT);
                if (data) f.addDataScheme("package");
                pm.addIntentFilterForActivity(settings, f);
            }
        }
    }

    /** The app started an activity outside itself; a Settings screen stays open until answered. */
    static void opened(Intent i) {
        String a = i.getAction();
        if (a != null && SCREENS.contains(a)) shown = a; // List.of refuses to look for null
    }

    /** settings allow|deny: the user turns the switch of the open screen on or off; false when none is open. */
    static boolean answer(Context ctx, boolean allow) {
        if (shown == null) return false;
        switch (shown) {
            case Settings.ACTION_APP_NOTIFICATION_SETTINGS -> {
                shadowOf(ctx.getSystemService(NotificationManager.class)).setNotificationsEnabled(allow);
                if (allow) shadowOf((android.app.Application) ctx.getApplicationContext()).grantPermissions("android.permission.POST_NOTIFICATIONS");
                else shadowOf((android.app.Application) ctx.getApplicationContext()).denyPermissions("android.permission.POST_NOTIFICATIONS");
            }
            case Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES -> shadowOf(ctx.getPackageManager()).setCanRequestPackageInstalls(allow);
            default -> shadowOf(ctx.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(ctx.getPackageName(), allow);
        }
        System.out.println("~ settings: " + shown + (allow ? " allowed" : " denied"));
        shown = null;
        return true;
    }
}
