/*
 * Exposes two static T.a_2 wrappers around PrinterAddressPreview's index 2 and 3 callbacks, which
 * draw the same icon. Each instance also acts as an L3.a_2 whose result depends on kind.
 */
package app.printer2;

import kotlin.Unit;

public final class PrinterIconLambdas implements L3.a_2 {
    public static final T.a_2 printerIconLambda;
    public static final T.a_2 printerIconLambdaAlt;

    static {
        PrinterAddressPreview printerAddressPreview = PrinterAddressPreview.iconLambdaHolder;
        printerIconLambda = new T.a_2(1066375014, printerAddressPreview, false);
        PrinterAddressPreview printerAddressPreview2 = PrinterAddressPreview.iconLambdaHolderAlt;
        printerIconLambdaAlt = new T.a_2(1210784709, printerAddressPreview2, false);
    }

    /** kind 0: a tap consumer that does nothing; kind 2: the initial value of the password field. */
    public final int kind;

    public PrinterIconLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        // Any kind other than 2, not just 0, returns Unit.INSTANCE. Kind 2 builds a new value from
        // L.d_2.K on every call.
        return this.kind == 2 ? L.d_2.K("") : Unit.INSTANCE;
    }
}
