/*
 * Draws the Delete label in AppColors.accentYellow for a text button, in Bengali when bengali is
 * set. d casts its arguments and rejects a null scope, then calls composer.P() instead of drawing
 * when flags & 17 equals 16 and composer.C() is true.
 */
package app.printer2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteButtonContent implements L3.f_2 {
    public final boolean bengali;

    @Override
    public final Object d(Object scope, Object composerArg, Object changed) {
        x.O_2 buttonScope = (x.O_2) scope;
        L.p_2 composer = (L.p_2) composerArg;
        int flags = ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
        if ((flags & 17) == 16 && composer.C()) {
            composer.P();
        } else {
            H.A1_2.b(this.bengali ? "মুছুন" : "Delete", null, AppColors.accentYellow, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066);
        }
        return Unit.INSTANCE;
    }

    public DeleteButtonContent(boolean bengali) {
        this.bengali = bengali;
    }
}
