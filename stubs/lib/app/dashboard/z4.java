package app.dashboard;

import android.view.Window;
import androidx.core.view.WindowInsetsControllerCompat;

/** Stand-in: WindowInsetsControllerCompat.Impl under its minified name, over the real controller (a = light navigation bars, b = light status bars). */
public abstract class z4 {
    private final WindowInsetsControllerCompat controller;

    protected z4(Window window) { controller = new WindowInsetsControllerCompat(window, window.getDecorView()); }

    public void a(boolean light) { controller.setAppearanceLightNavigationBars(light); }
    public void b(boolean light) { controller.setAppearanceLightStatusBars(light); }
}
