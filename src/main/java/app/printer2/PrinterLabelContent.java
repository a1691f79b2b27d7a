/*
 * Stores what one printer settings text row needs and draws it later, when e is called with a
 * composer. The composer is the only input read at call time.
 */
package app.printer2;

import app.dashboard.PrinterSettingsUi;
import kotlin.Unit;

/**
 * Mode 0 draws PrinterLabel and any other mode draws PrinterCaption. Both get the same palette
 * and text.
 */
public final class PrinterLabelContent implements L3.e_2 {
    public final int mode;
    public final ScreenPalette palette;
    public final String text;

    /**
     * The third int is not stored, so it has no effect on what e draws.
     */
    public PrinterLabelContent(ScreenPalette palette, String text, int unused, int mode) {
        this.mode = mode;
        this.palette = palette;
        this.text = text;
    }

    @Override
    public final Object e(Object composerObj, Object changedObj) {
        int mode = this.mode;
        L.p_2 composer = (L.p_2) composerObj;
        ((Integer) changedObj).getClass();
        switch (mode) {
            case 0:
                // Both branches pass the constant 1 to d_2.V rather than the incoming changed
                // value. That value is only cast and dereferenced, so a null there throws
                // NullPointerException.
                int changed = L.d_2.V(1);
                PrinterSettingsUi.PrinterLabel(palette, text, composer, changed);
                return Unit.INSTANCE;
            default:
                int defaultChanged = L.d_2.V(1);
                PrinterSettingsUi.PrinterCaption(palette, text, composer, defaultChanged);
                return Unit.INSTANCE;
        }
    }
}
