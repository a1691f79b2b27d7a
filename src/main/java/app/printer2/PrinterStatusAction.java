/*
 * Replays PrinterSettingsUi.PrinterStatusBox with the saved palette, modifier, content and flags
 * on the composer given to e.
 */
package app.printer2;

import app.dashboard.PrinterSettingsUi;
import kotlin.Unit;

public final class PrinterStatusAction implements L3.e_2 {
    public final ScreenPalette palette;
    public final X.o_2 modifier;
    public final T.a_2 content;
    public final int flags;

    /**
     * The fourth argument is discarded. The changed flags are always L.d_2.V(385), while flags is
     * forwarded as the final argument.
     */
    public PrinterStatusAction(ScreenPalette palette, X.o_2 modifier, T.a_2 composableLambdaImpl, int unused, int flags) {
        this.palette = palette;
        this.modifier = modifier;
        content = composableLambdaImpl;
        this.flags = flags;
    }

    @Override
    public final Object e(Object composerObj, Object changedObj) {
        L.p_2 composer = (L.p_2) composerObj;
        ((Integer) changedObj).getClass();
        int changed = L.d_2.V(385);
        PrinterSettingsUi.PrinterStatusBox(palette, modifier, content, composer, changed, flags);
        return Unit.INSTANCE;
    }
}
