/*
 * Adapts stored card arguments into a two-argument callback: each call to e casts its first
 * argument to L.p_2 and passes it, with the six fields, to DashboardKt.actionCard, then returns
 * Unit.
 */
package app.printer2;

import app.dashboard.DashboardKt;
import kotlin.Unit;

/* Wrapper for composable actionCard. */
public final class ActionCardContent implements L3.e_2 {
    public final ScreenPalette colors;
    public final int tone;
    public final String title;
    public final String subtitle;
    public final L3.a_2 onClick;
    public final int changed;

    public ActionCardContent(ScreenPalette colors, int tone, String title, String subtitle, L3.a_2 onClick, int changed) {
        this.colors = colors;
        this.tone = tone;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        L.p_2 composer = (L.p_2) obj;
        // changed is ORed with 1 before going through L.d_2.V, so the lowest bit is set even when
        // changed is 0.
        int force1 = L.d_2.V(this.changed | 1);
        DashboardKt.actionCard(this.colors, this.tone, this.title, this.subtitle, this.onClick, composer, force1);
        return Unit.INSTANCE;
    }
}
