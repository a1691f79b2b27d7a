/*
 * Restart callback that PrinterTheme.printerStatusCard stores for itself: calling e re-enters
 * printerStatusCard with the saved enabled flag and content on the current composer.
 */
package app.printer2;

import kotlin.Unit;

public final class PrinterBoxAction implements L3.e_2 {
    public final int mode;
    public final boolean enabled;
    public final T.a_2 content;

    /**
     * The third argument is not stored, and the flags come from L.d_2.V(49) instead. Mode 0 and
     * every other value behave the same.
     */
    public PrinterBoxAction(boolean enabled, T.a_2 composableLambdaImpl, int unused, int mode) {
        this.mode = mode;
        this.enabled = enabled;
        content = composableLambdaImpl;
    }

    @Override
    public final Object e(Object composerObj, Object changedObj) {
        int mode = this.mode;
        L.p_2 composer = (L.p_2) composerObj;
        ((Integer) changedObj).getClass();
        switch (mode) {
            case 0:
                int changed = L.d_2.V(49);
                T.a_2 composableLambdaImpl = content;
                PrinterTheme.printerStatusCard(enabled, composableLambdaImpl, composer, changed);
                return Unit.INSTANCE;
            default:
                int defaultChanged = L.d_2.V(49);
                T.a_2 defaultContent = content;
                PrinterTheme.printerStatusCard(enabled, defaultContent, composer, defaultChanged);
                return Unit.INSTANCE;
        }
    }
}
