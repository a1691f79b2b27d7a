/*
 * Clears progressState and then stores an int in visibleState through PrinterSettingsUi.writeInt:
 * 3 for kind 0 and 4 for any other kind.
 */
package app.printer2;

import app.dashboard.PrinterSettingsUi;
import kotlin.Unit;

public final class ResetStateAction implements L3.a_2 {
    public final int kind;
    public final L.b0_2 progressState;
    public final L.b0_2 visibleState;

    public ResetStateAction(L.b0_2 progressState, L.b0_2 visibleState, int kind) {
        this.kind = kind;
        this.progressState = progressState;
        this.visibleState = visibleState;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                this.progressState.setValue(null);
                PrinterSettingsUi.writeInt(this.visibleState, 3);
                return Unit.INSTANCE;
            default:
                // Same order as kind 0; only the written value differs.
                this.progressState.setValue(null);
                PrinterSettingsUi.writeInt(this.visibleState, 4);
                return Unit.INSTANCE;
        }
    }
}
