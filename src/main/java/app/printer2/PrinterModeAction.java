/*
 * Runs one of three state updates on four shared L.b0_2 holders, chosen by kind. Kind 0 moves a
 * step counter back and clears the fourth holder. Kinds 1 and 2 overwrite all four holders with
 * fixed presets. Each kind stores different value types in the same holders, so every instance
 * must be built with holders whose current values fit its kind: kind 0 casts them to Number,
 * String and ConnectionType.
 */
package app.printer2;

import app.dashboard.PrinterSettingsUi;
import app.brabeza.ConnectionType;
import kotlin.Unit;

public final class PrinterModeAction implements L3.a_2 {
    public final int kind;
    public final L.b0_2 modeState;
    public final L.b0_2 nameState;
    public final L.b0_2 printerType;
    public final L.b0_2 retryCount;

    public PrinterModeAction(L.b0_2 modeState, L.b0_2 nameState, L.b0_2 printerType, L.b0_2 retryCount, int kind) {
        this.kind = kind;
        this.modeState = modeState;
        this.nameState = nameState;
        this.printerType = printerType;
        this.retryCount = retryCount;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                // Worked cases: step 1 goes to 0, and step 3 with a non-empty name goes to 0. Step
                // 3 with an empty name stays at 1 for SUNMI or SYSTEM and becomes 2 for any other
                // type. Step 5 becomes 4.
                L.b0_2 mode = this.modeState;
                int intValue = ((Number) mode.getValue()).intValue();
                int previousStep = 1;
                // Step back one page; some pages jump straight to the start
                if (intValue != 1 && (((Number) mode.getValue()).intValue() != 3 || ((String) this.nameState.getValue()).length() <= 0)) {
                    if (((Number) mode.getValue()).intValue() == 3) {
                        L.b0_2 type = this.printerType;
                        if (((ConnectionType) type.getValue()) != ConnectionType.SUNMI && ((ConnectionType) type.getValue()) != ConnectionType.SYSTEM) {
                            previousStep = ((Number) mode.getValue()).intValue() - 1;
                        }
                    } else {
                        previousStep = ((Number) mode.getValue()).intValue() - 1;
                    }
                } else {
                    previousStep = 0;
                }
                mode.setValue(Integer.valueOf(previousStep));
                this.retryCount.setValue(null);
                return Unit.INSTANCE;
            case 1:
                this.modeState.setValue(ConnectionType.USB);
                PrinterSettingsUi.writeCount(this.nameState, 58);
                this.printerType.setValue(2);
                L.b0_2 retries = this.retryCount;
                // The fourth holder must already hold a Number here, because its value is cast and
                // unboxed before one is added.
                retries.setValue(Integer.valueOf(((Number) retries.getValue()).intValue() + 1));
                return Unit.INSTANCE;
            default:
                this.modeState.setValue(ConnectionType.BLE);
                PrinterSettingsUi.writeCount(this.nameState, 58);
                this.printerType.setValue(Boolean.FALSE);
                this.retryCount.setValue(2);
                return Unit.INSTANCE;
        }
    }
}
