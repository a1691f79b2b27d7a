package app.printer2;

import app.dashboard.PrinterSettingsUi;

/**
 * Forwards the stored form fields to PrinterForm.
 */
public final class PrinterFormAction implements L3.e_2 {
    public final ScreenPalette callback;
    public final String name;
    public final String address;
    public final String port;
    public final L3.a_2 onConfirm;
    public final int flags;

    public PrinterFormAction(ScreenPalette palette, String name, String address, String port, L3.a_2 action, int flags) {
        callback = palette;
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
        // The low bit is always set. For example, flags 6 becomes 7 before L.d_2.V.
        int changed = L.d_2.V(flags | 1);
        ScreenPalette palette = callback;
        String str = port;
        L3.a_2 action = onConfirm;
        PrinterSettingsUi.PrinterForm(palette, name, address, str, action, composer, changed);
        return x3.n_2.a;
    }
}
