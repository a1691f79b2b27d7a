/*
 * Packs the arguments of one of three screen functions into untyped fields and replays that call
 * when e runs. Mode chooses the target: 0 for DashboardKt.quickActions, 1 for
 * NotificationScreens.ActionButton, and any other value for AppScreens.WebAppScreen. The field
 * types must match the chosen mode, because each branch casts them.
 */
package app.printer2;

import android.webkit.WebView;

import com.brabeza.app.MainActivity;

import app.locale.LocaleSettings;
import app.callbacks.AppState;
import app.dashboard.AppScreens;
import app.dashboard.DashboardKt;
import app.dashboard.NotificationScreens;
import kotlin.Unit;

public final class PrinterMultiAction implements L3.e_2 {
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The fourth argument is ignored; only mode controls the branch.
     */
    public PrinterMultiAction(Object first, Object second, Object third, int unused, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object e(Object composerObj, Object changedObj) {
        int mode = this.mode;
        L.p_2 composer = (L.p_2) composerObj;
        ((Integer) changedObj).getClass();
        switch (mode) {
            case 0:
                int changed = L.d_2.V(1);
                // Mode 0 expects MainActivity, ScreenPalette and LocaleSettings.
                DashboardKt.quickActions((MainActivity) first, (ScreenPalette) second, (LocaleSettings) this.third, composer, changed);
                return Unit.INSTANCE;
            case 1:
                // Mode 1 needs two Strings and an L3.a_2 action. A mismatch throws
                // ClassCastException when e runs, not at construction.
                int itemChanged = L.d_2.V(49);
                NotificationScreens.ActionButton((String) first, (String) second, (L3.a_2) third, composer, itemChanged);
                return Unit.INSTANCE;
            default:
                // The default mode expects a MainActivity, an AppState and a WebView, in that
                // order.
                int webChanged = L.d_2.V(1);
                MainActivity activity = (MainActivity) first;
                AppState state = (AppState) second;
                WebView targetWebView = (WebView) this.third;
                AppScreens.WebAppScreen(activity, state, targetWebView, composer, webChanged);
                return Unit.INSTANCE;
        }
    }
}
