package app.printer2;

import app.dashboard.PrinterSettingsUi;
import kotlin.Unit;

/**
 * Forwards the stored form fields to PrinterForm.
 */
public final class PrinterFormAction implements L3.e_2 {
    public final ButtonColors callback;
    public final String name;
    public final String address;
    public final String port;
    public final L3.a_2 onConfirm;
    public final int flags;

    public PrinterFormAction(ButtonColors buttonColors, String name, String address, String port, L3.a_2 action, int flags) {
        callback = buttonColors;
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
        ButtonColors buttonColors = callback;
        String str = port;
        L3.a_2 action = onConfirm;
        PrinterSettingsUi.PrinterForm(buttonColors, name, address, str, action, composer, changed);
        return Unit.INSTANCE;
    }
}
