/*
 * Holds the seven arguments of PrinterSettingsUi.PrinterConnectRow and replays them against the
 * given composer each time e is called, passing L.d_2.V(1) as the flags.
 */
package app.printer2;

import app.dashboard.PrinterSettingsUi;
import kotlin.Unit;

public final class PrinterConnectAction implements L3.e_2 {
    public final ScreenPalette palette;
    public final boolean enabled;
    public final String title;
    public final String subtitle;
    public final boolean visible;
    public final String hint;
    public final L3.a_2 onClick;

    /**
     * The trailing int is discarded, so the flags are always the result of L.d_2.V(1).
     */
    public PrinterConnectAction(ScreenPalette palette, boolean enabled, String title, String subtitle, boolean visible, String hint, L3.a_2 action, int unused) {
        this.palette = palette;
        this.enabled = enabled;
        this.title = title;
        this.subtitle = subtitle;
        this.visible = visible;
        this.hint = hint;
        onClick = action;
    }

    @Override
    public final Object e(Object composerObj, Object changedObj) {
        L.p_2 composer = (L.p_2) composerObj;
        ((Integer) changedObj).getClass();
        int changed = L.d_2.V(1);
        PrinterSettingsUi.PrinterConnectRow(palette, enabled, title, subtitle, visible, hint, onClick, composer, changed);
        return Unit.INSTANCE;
    }
}
