package app.printer2;

import app.dashboard.PrinterSettingsUi;

/**
 * Mode 0 draws PrinterLabel and any other mode draws PrinterCaption. Both get the same callback
 * and text.
 */
public final class PrinterCallHandler implements L3.e_2 {
    public final int mode;
    public final ScreenPalette callback;
    public final String text;

    public PrinterCallHandler(ScreenPalette palette, String text, int unused, int mode) {
        this.mode = mode;
        callback = palette;
        this.text = text;
    }

    @Override
    public final Object e(Object composerObj, Object changedObj) {
        int mode = this.mode;
        L.p_2 composer = (L.p_2) composerObj;
        ((Integer) changedObj).getClass();
        switch (mode) {
            case 0:
                int changed = L.d_2.V(1);
                PrinterSettingsUi.PrinterLabel(callback, text, composer, changed);
                return x3.n_2.a;
            default:
                int defaultChanged = L.d_2.V(1);
                PrinterSettingsUi.PrinterCaption(callback, text, composer, defaultChanged);
                return x3.n_2.a;
        }
    }
}
