/*
 * The constructor captures the inputs, and e later hands them on with the given composer and a
 * fixed changed value, then returns Unit.
 */
package app.printer2;

import com.brabeza.app.MainActivity;

import app.locale.LocaleSettings;
import app.login.ShopDataSnapshot;
import app.dashboard.DashboardKt;
import kotlin.Unit;

/**
 * Draws DashboardKt.recentOrders with the four stored values.
 */
public final class RecentOrdersContent implements L3.e_2 {
    public final MainActivity activity;
    public final ShopDataSnapshot snapshot;
    public final ScreenPalette palette;
    public final LocaleSettings locale;

    /**
     * The trailing int is dropped, so two instances that differ only in it behave the same.
     */
    public RecentOrdersContent(MainActivity activity, ShopDataSnapshot snapshot, ScreenPalette palette, LocaleSettings locale, int unused) {
        this.activity = activity;
        this.snapshot = snapshot;
        this.palette = palette;
        this.locale = locale;
    }

    @Override
    public final Object e(Object composerObj, Object changedObj) {
        L.p_2 composer = (L.p_2) composerObj;
        ((Integer) changedObj).getClass();
        // The incoming changed argument is only cast and null-checked; the constant 1 goes to
        // d_2.V instead.
        int changed = L.d_2.V(1);
        DashboardKt.recentOrders(activity, snapshot, palette, locale, composer, changed);
        return Unit.INSTANCE;
    }
}
