/*
 * Draws the weekly sales chart by calling DashboardKt.weeklySalesChart with the stored snapshot,
 * palette and locale, using the composer cast from e's first argument.
 */
package app.printer2;

import app.dashboard.DashboardKt;
import app.locale.LocaleSettings;
import app.login.ShopDataSnapshot;
import kotlin.Unit;

public final class WeeklySalesChartContent implements L3.e_2 {
    public final int kind;
    public final ShopDataSnapshot snapshot;
    public final ScreenPalette colors;
    public final LocaleSettings locale;

    public WeeklySalesChartContent(ShopDataSnapshot snapshot, ScreenPalette colors, LocaleSettings locale, int flags, int kind) {
        this.kind = kind;
        this.snapshot = snapshot;
        this.colors = colors;
        this.locale = locale;
    }

    private Object invoke0(Object obj) {
        L.p_2 composer = (L.p_2) obj;
        int force1 = L.d_2.V(1);
        DashboardKt.weeklySalesChart(this.snapshot, this.colors, this.locale, composer, force1);
        return Unit.INSTANCE;
    }

    private Object invoke1(Object obj) {
        L.p_2 composer = (L.p_2) obj;
        int force1 = L.d_2.V(1);
        DashboardKt.weeklySalesChart(this.snapshot, this.colors, this.locale, composer, force1);
        return Unit.INSTANCE;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        // kind 0 routes to invoke0 and any other value to invoke1; both make the same call with
        // L.d_2.V(1), so the output is the same for every kind.
        return this.kind != 0 ? invoke1(obj) : invoke0(obj);
    }
}
