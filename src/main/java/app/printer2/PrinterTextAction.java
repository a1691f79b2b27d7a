package app.printer2;

import app.dashboard.PrinterSettingsUi;
import kotlin.Unit;

/**
 * Forwards to PrinterTextField.
 */
public final class PrinterTextAction implements L3.e_2 {
    public final String label;
    public final String value;
    public final boolean enabled;
    public final L3.a_2 onClick;
    public final int flags1;
    public final int flags2;

    public PrinterTextAction(String label, String value, boolean enabled, L3.a_2 action, int flags1, int flags2) {
        this.label = label;
        this.value = value;
        this.enabled = enabled;
        onClick = action;
        this.flags1 = flags1;
        this.flags2 = flags2;
    }

    @Override
    public final Object e(Object composerObj, Object changedObj) {
        L.p_2 composer = (L.p_2) composerObj;
        ((Integer) changedObj).getClass();
        // The low bit is forced on flags1.
        int changed = L.d_2.V(flags1 | 1);
        String str = value;
        L3.a_2 action = onClick;
        // flags2 goes through unchanged as a separate argument.
        int defaults = flags2;
        PrinterSettingsUi.PrinterTextField(label, str, enabled, action, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
