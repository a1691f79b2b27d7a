package app.printer2;

import com.brabeza.app.MainActivity;

import app.locale.LocaleSettings;
import app.login.ShopDataSnapshot;
import app.dashboard.DashboardKt;

/**
 * Despite the class name, it draws MainScreens.ShopScreen with the four stored values.
 */
public final class PrinterRefreshAction implements L3.e_2 {
    public final MainActivity activity;
    public final ShopDataSnapshot printerManager;
    public final ScreenPalette callback;
    public final LocaleSettings navigator;

    public PrinterRefreshAction(MainActivity activity, ShopDataSnapshot printerManager, ScreenPalette callback, LocaleSettings navigator, int unused) {
        this.activity = activity;
        this.printerManager = printerManager;
        this.callback = callback;
        this.navigator = navigator;
    }

    @Override
    public final Object e(Object composerObj, Object changedObj) {
        L.p_2 composer = (L.p_2) composerObj;
        ((Integer) changedObj).getClass();
        int changed = L.d_2.V(1);
        DashboardKt.recentOrders(activity, printerManager, callback, navigator, composer, changed);
        return x3.n_2.a;
    }
}
