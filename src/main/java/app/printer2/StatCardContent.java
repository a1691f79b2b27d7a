/*
 * Holds the nine inputs of DashboardKt.statCard, including modifier, accent color, icon and action
 * text. Each call to e replays them, with the composer cast from e's first argument, and returns
 * Unit.
 */
package app.printer2;

import app.dashboard.DashboardKt;
import kotlin.Unit;

public final class StatCardContent implements L3.e_2 {
    public final X.o_2 modifier;
    public final ScreenPalette colors;
    public final String title;
    public final String subtitle;
    public final String actionText;
    public final long accent;
    public final String icon;
    public final L3.a_2 onClick;
    public final int changed;

    public StatCardContent(X.o_2 modifier, ScreenPalette colors, String title, String subtitle, String actionText, long accent, String icon, L3.a_2 onClick, int changed) {
        this.modifier = modifier;
        this.colors = colors;
        this.title = title;
        this.subtitle = subtitle;
        this.actionText = actionText;
        this.accent = accent;
        this.icon = icon;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        L.p_2 composer = (L.p_2) obj;
        // changed | 1 sets the lowest bit before the value goes through L.d_2.V; for changed 6 the
        // value passed in is 7.
        int force1 = L.d_2.V(this.changed | 1);
        DashboardKt.statCard(this.modifier, this.colors, this.title, this.subtitle, this.actionText, this.accent, this.icon, this.onClick, composer, force1);
        return Unit.INSTANCE;
    }
}
