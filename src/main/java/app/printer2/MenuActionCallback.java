package app.printer2;

import app.dashboard.PrinterSettingsUi;

/**
 * One callback for several kinds of state, so the held type must fit the mode: Number for 0 and 6,
 * Boolean for the default branch. Modes 1 to 3 set paper widths 58, 80 and 112.
 */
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
        switch (i) {
            case 0:
                // At Integer.MAX_VALUE the increment wraps to Integer.MIN_VALUE.
                mutableState.setValue(((Number) mutableState.getValue()).intValue() + 1);
                return x3.n_2.a;
            case 1:
                PrinterSettingsUi.setPaperWidth(mutableState, 58);
                return x3.n_2.a;
            case 2:
                PrinterSettingsUi.setPaperWidth(mutableState, 80);
                return x3.n_2.a;
            case 3:
                PrinterSettingsUi.setPaperWidth(mutableState, 112);
                return x3.n_2.a;
            case 4:
                mutableState.setValue(Boolean.TRUE);
                return x3.n_2.a;
            case 5:
                mutableState.setValue(null);
                return x3.n_2.a;
            case 6:
                mutableState.setValue(((Number) mutableState.getValue()).intValue() + 1);
                return x3.n_2.a;
            case 7:
                mutableState.setValue(null);
                return x3.n_2.a;
            default:
                // A null value here, such as one left by mode 5 or 7 on the same state, throws
                // NullPointerException.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return x3.n_2.a;
        }
    }
}
