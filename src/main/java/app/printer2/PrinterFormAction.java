/*
 * Replays PrinterSettingsUi.PrinterForm with the palette, name, address, port and confirm action
 * captured at construction, using the composer given to e.
 */
package app.printer2;

import app.dashboard.PrinterSettingsUi;
import kotlin.Unit;

public final class PrinterFormAction implements L3.e_2 {
    public final ScreenPalette palette;
    public final String name;
    public final String address;
    public final String port;
    public final L3.a_2 onConfirm;
    public final int flags;

    public PrinterFormAction(ScreenPalette palette, String name, String address, String port, L3.a_2 action, int flags) {
        this.palette = palette;
        this.name = name;
        this.address = address;
        this.port = port;
        onConfirm = action;
        this.flags = flags;
    }

    @Override
    public final Object e(Object composerObj, Object changedObj) {
        L.p_2 composer = (L.p_2) composerObj;
        ((Integer) changedObj).getClass();
        // Bit 1 is always set, so flags 0 yields V(1) and flags 6 yields V(7).
        int changed = L.d_2.V(flags | 1);
        PrinterSettingsUi.PrinterForm(palette, name, address, port, onConfirm, composer, changed);
        return Unit.INSTANCE;
    }
}
