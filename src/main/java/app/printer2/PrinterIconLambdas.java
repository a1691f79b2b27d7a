package app.printer2;

/**
 * Wraps preview instances 2 and 3, which draw the same image, under two different keys.
 */
public abstract class PrinterIconLambdas {
    public static final T.a_2 printerIconLambda;
    public static final T.a_2 printerIconLambdaAlt;

    static {
        PrinterAddressPreview printerAddressPreview = PrinterAddressPreview.iconLambdaHolder;
        printerIconLambda = new T.a_2(1066375014, printerAddressPreview, false);
        PrinterAddressPreview printerAddressPreview2 = PrinterAddressPreview.iconLambdaHolderAlt;
        printerIconLambdaAlt = new T.a_2(1210784709, printerAddressPreview2, false);
    }
}
