/*
 * Runs one of three fixed behaviours picked by kind: 0 calls the target action, 1 calls a(8,
 * false, true) on the target, and any other value returns the target state's number as a Float.
 */
package app.printer2;

import kotlin.Unit;

public final class SwitchAction implements L3.a_2 {
    public final int kind;
    public final Object target;

    public SwitchAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                ((L3.a_2) this.target).a();
                return Unit.INSTANCE;
            case 1:
                ((androidx.compose.ui.focus.b_2) ((c0.g_2) this.target)).a(8, false, true);
                return Unit.INSTANCE;
            default:
                return Float.valueOf(((Number) ((L.P0_2) this.target).getValue()).floatValue());
        }
    }
}
