/*
 * Provides four shared preview callbacks, picked by index, for use inside T.a_2 wrappers:
 * PrinterItemLambdas wraps indexes 0 and 1, and PrinterIconLambdas wraps indexes 2 and 3. Each
 * branch casts the first argument to L.p_2 and calls composer.P() instead of drawing when the low
 * two bits of the second argument are 2 and composer.C() holds. Otherwise it emits a fixed text or
 * icon.
 */
package app.printer2;

import H.A1_2;

import app.dashboard.j5;
import kotlin.Unit;

public final class PrinterAddressPreview implements L3.e_2 {
    public static final PrinterAddressPreview ipLabelLambdaHolder = new PrinterAddressPreview(0);
    public static final PrinterAddressPreview ipAddressLambdaHolder = new PrinterAddressPreview(1);
    public static final PrinterAddressPreview iconLambdaHolder = new PrinterAddressPreview(2);
    public static final PrinterAddressPreview iconLambdaHolderAlt = new PrinterAddressPreview(3);
    public final int index;

    public PrinterAddressPreview(int index) {
        this.index = index;
    }

    @Override
    public final Object e(Object composerObj, Object changedObj) {
        switch (this.index) {
            case 0:
                L.p_2 composer = (L.p_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.C()) {
                    composer.P();
                } else {
                    A1_2.b("IP", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 1:
                L.p_2 composer2 = (L.p_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer2.C()) {
                    composer2.P();
                } else {
                    A1_2.b("192.168.0.50", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 2:
                L.p_2 composer3 = (L.p_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer3.C()) {
                    composer3.P();
                } else {
                    // The value 44 given to c_2.j appears in both icon branches, and they must
                    // match to stay identical.
                    j5.a(a1.e_2.b(2131230870, 0, composer3), null, androidx.compose.foundation.layout.c_2.j(X.l_2.a, 44), null, null, 0.0f, composer3, 432);
                }
                return Unit.INSTANCE;
            default:
                L.p_2 composer4 = (L.p_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer4.C()) {
                    composer4.P();
                } else {
                    j5.a(a1.e_2.b(2131230870, 0, composer4), null, androidx.compose.foundation.layout.c_2.j(X.l_2.a, 44), null, null, 0.0f, composer4, 432);
                }
                return Unit.INSTANCE;
        }
    }
}
