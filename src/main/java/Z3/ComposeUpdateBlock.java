package Z3;

import app.printer2.PrinterTheme;
import kotlin.Unit;

/**
 * Restart block of PrinterTheme.printerCard: draws it again with the same content and changed
 * flags (bit 0 forced).
 */
public final class ComposeUpdateBlock implements L3.e_2 {
    public final T.a_2 content;
    public final int changed;

    public ComposeUpdateBlock(T.a_2 content, int changed) {
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object e(Object composer, Object changedArg) {
        PrinterTheme.printerCard(this.content, (L.p_2) composer, L.d_2.V(this.changed | 1));
        return Unit.INSTANCE;
    }
}
