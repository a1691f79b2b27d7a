/*
 * Passes the stored palette, title, enabled state, subtitle and onClick to
 * PrinterSettingsUi.radioOption, with the composer from e's first argument, and returns Unit.
 */
package app.printer2;

import app.dashboard.PrinterSettingsUi;
import kotlin.Unit;

public final class RadioOptionContent implements L3.e_2 {
    public final ScreenPalette colors;
    public final String title;
    public final boolean enabled;
    public final String subtitle;
    public final L3.c_2 onClick;

    public RadioOptionContent(ScreenPalette colors, String title, boolean enabled, String subtitle, L3.c_2 onClick, int flags) {
        this.colors = colors;
        this.title = title;
        this.enabled = enabled;
        this.subtitle = subtitle;
        this.onClick = onClick;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        L.p_2 composer = (L.p_2) obj;
        // The value given to L.d_2.V is the constant 27649, not a stored changed value, so every
        // call passes the same number.
        int force1 = L.d_2.V(27649);
        PrinterSettingsUi.radioOption(this.colors, this.title, this.enabled, this.subtitle, this.onClick, composer, force1);
        return Unit.INSTANCE;
    }
}
