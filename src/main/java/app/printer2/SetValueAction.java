/*
 * Writes a fixed PrintLanguage into an L.b0_2 state when a() runs; PrinterSetupContent builds one
 * per language row, using kind 0 for the row and kind 1 for its radio control.
 */
package app.printer2;

import app.brabeza.PrintLanguage;
import kotlin.Unit;

public final class SetValueAction implements L3.a_2 {
    public final int kind;
    public final PrintLanguage value;
    public final L.b0_2 state;

    public SetValueAction(PrintLanguage printLanguage, L.b0_2 mutableState, int i) {
        this.kind = i;
        this.value = printLanguage;
        this.state = mutableState;
    }

    @Override
    public final Object a() {
        // Both branches perform the same write, and any kind other than 0 takes the default.
        switch (this.kind) {
            case 0:
                this.state.setValue(this.value);
                return Unit.INSTANCE;
            default:
                this.state.setValue(this.value);
                return Unit.INSTANCE;
        }
    }
}
