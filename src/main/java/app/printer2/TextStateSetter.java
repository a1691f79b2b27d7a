/*
 * Works as a no-argument callback that writes the fixed value into the target state and the
 * fallback text into a second state, with the mode picking between the two paths.
 */
package app.printer2;

import kotlin.Unit;
import kotlin.text.StringsKt;

/**
 * All inputs are fixed at construction, so repeated calls write the same strings each time.
 */
public final class TextStateSetter implements L3.a_2 {
    public final int mode;
    public final String value;
    public final String fallback;
    public final L.b0_2 target;
    public final L.b0_2 fallbackState;

    public TextStateSetter(String str, String str2, L.b0_2 mutableState, L.b0_2 mutableState2, int i) {
        this.mode = i;
        this.value = str;
        this.fallback = str2;
        this.target = mutableState;
        this.fallbackState = mutableState2;
    }

    @Override
    public final Object a() {
        int i = this.mode;
        L.b0_2 mutableState = this.fallbackState;
        String str = this.fallback;
        String str2 = this.value;
        // Modes 0-2 only fill the second state while it is blank; other modes always overwrite it.
        switch (i) {
            case 0:
                // The target is set first and without any condition, so it receives value in every
                // mode.
                this.target.setValue(str2);
                // The current value must be a non-null String for this check. A value of only
                // spaces counts as blank, so "  " is replaced by fallback while "a" is kept.
                if (StringsKt.isBlank((String) mutableState.getValue())) {
                    mutableState.setValue(str);
                }
                return Unit.INSTANCE;
            case 1:
                this.target.setValue(str2);
                if (StringsKt.isBlank((String) mutableState.getValue())) {
                    mutableState.setValue(str);
                }
                return Unit.INSTANCE;
            case 2:
                this.target.setValue(str2);
                if (StringsKt.isBlank((String) mutableState.getValue())) {
                    mutableState.setValue(str);
                }
                return Unit.INSTANCE;
            // Mode 3 and any other number outside 0 to 2 land here.
            default:
                this.target.setValue(str2);
                mutableState.setValue(str);
                return Unit.INSTANCE;
        }
    }
}
