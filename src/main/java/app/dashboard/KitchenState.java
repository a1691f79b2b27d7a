package app.dashboard;

import android.content.Context;

/** Kitchen mode on or off (mz_app/kitchen_mode): the kitchen service runs only while it is on. */
public final class KitchenState {
    private KitchenState() {}

    public static boolean isActive(Context ctx) {
        return ctx.getSharedPreferences("mz_app", 0).getBoolean("kitchen_mode", false);
    }

    public static void setActive(Context ctx, boolean active) {
        ctx.getSharedPreferences("mz_app", 0).edit().putBoolean("kitchen_mode", active).apply();
    }
}
