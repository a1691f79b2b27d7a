/*
 * Shows the stored text in contentColor through H.A1_2.b with K0.v_2.l when invoked; note that the
 * constructor takes the color before the text.
 */
package app.printer2;

import kotlin.Unit;

public final class OutlinedButtonContent implements L3.f_2 {
    public final String text;
    public final long contentColor;

    public OutlinedButtonContent(long contentColor, String text) {
        this.text = text;
        this.contentColor = contentColor;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        L.p_2 composer = (L.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        // With flags 16 the text is skipped, and composer.P() called instead, only when
        // composer.C() returns true; flags 17 give 17 & 17 = 17, so the text is always drawn.
        if ((intValue & 17) != 16 || !composer.C()) {
            String str = this.text;
            H.A1_2.b(str, null, this.contentColor, 0L, K0.v_2.l, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131034);
        } else {
            composer.P();
        }
        return Unit.INSTANCE;
    }
}
