/*
 * Bundles several small no-argument actions on one shared state holder into a single class, and
 * the mode fixed at construction picks which action runs. Each call to a() runs the chosen update
 * once and returns Unit. Modes 1 to 3 hand a paper width of 58, 80 or 112 to
 * PrinterSettingsUi.setPaperWidth. The other modes increment, set, clear or flip the state's
 * value.
 */
package app.printer2;

import app.dashboard.PrinterSettingsUi;
import kotlin.Unit;

public final class MenuActionCallback implements L3.a_2 {
    public final int mode;
    public final L.b0_2 state;

    public MenuActionCallback(L.b0_2 mutableState, int i) {
        this.mode = i;
        this.state = mutableState;
    }

    @Override
    public final Object a() {
        int i = this.mode;
        L.b0_2 mutableState = this.state;
        // Each branch expects a certain value type. Modes 0 and 6 cast the current value to
        // Number, and the default branch casts it to Boolean, so a value of another type, or null,
        // throws there. Any mode outside 0 to 7 falls to the toggle, which turns true into false
        // and false into true.
        switch (i) {
            case 0:
                mutableState.setValue(((Number) mutableState.getValue()).intValue() + 1);
                return Unit.INSTANCE;
            case 1:
                PrinterSettingsUi.setPaperWidth(mutableState, 58);
                return Unit.INSTANCE;
            case 2:
                PrinterSettingsUi.setPaperWidth(mutableState, 80);
                return Unit.INSTANCE;
            case 3:
                PrinterSettingsUi.setPaperWidth(mutableState, 112);
                return Unit.INSTANCE;
            case 4:
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 5:
                mutableState.setValue(null);
                return Unit.INSTANCE;
            case 6:
                mutableState.setValue(((Number) mutableState.getValue()).intValue() + 1);
                return Unit.INSTANCE;
            case 7:
                mutableState.setValue(null);
                return Unit.INSTANCE;
            default:
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
        }
    }
}
