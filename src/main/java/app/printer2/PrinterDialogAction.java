/*
 * Captures every argument of PrinterSettingsUi.PrinterDialog and re-issues the call on each e with
 * the composer passed in, so the dialog can be redrawn from the saved values.
 */
package app.printer2;

import app.dashboard.PrinterSettingsUi;
import kotlin.Unit;

public final class PrinterDialogAction implements L3.e_2 {
    public final ScreenPalette palette;
    public final boolean enabled;
    public final String title;
    public final String subtitle;
    public final boolean dismissible;
    public final String message;
    public final X.o_2 modifier;
    public final L3.a_2 onDismiss;
    /**
     * Bit 1 is forced on before these flags go through L.d_2.V: for example, 4 becomes 5 and 5
     * stays 5.
     */
    public final int flags;

    public PrinterDialogAction(ScreenPalette palette, boolean enabled, String title, String subtitle, boolean dismissible, String message, X.o_2 modifier, L3.a_2 action, int flags) {
        this.palette = palette;
        this.enabled = enabled;
        this.title = title;
        this.subtitle = subtitle;
        this.dismissible = dismissible;
        this.message = message;
        this.modifier = modifier;
        onDismiss = action;
        this.flags = flags;
    }

    @Override
    public final Object e(Object composerObj, Object changedObj) {
        L.p_2 composer = (L.p_2) composerObj;
        ((Integer) changedObj).getClass();
        int changed = L.d_2.V(flags | 1);
        PrinterSettingsUi.PrinterDialog(palette, enabled, title, subtitle, dismissible, message, modifier, onDismiss, composer, changed);
        return Unit.INSTANCE;
    }
}
