/*
 * Base for styling a window with a light or dark theme; subclasses supply applyTheme, and
 * onWindowAttached does nothing unless overridden.
 */
package app.dashboard;

import android.view.View;
import android.view.Window;

import activity.ThemeSpec;

public abstract class WindowStyler {
    public abstract void applyTheme(ThemeSpec lightTheme, ThemeSpec darkTheme, Window window, View decorView, boolean isDark, boolean hasPrintQueue);

    public void onWindowAttached(Window window) {
    }
}
