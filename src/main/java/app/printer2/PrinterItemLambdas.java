/*
 * Holds two static T.a_2 wrappers, built once at class load, around PrinterAddressPreview's "IP"
 * label callback and its fixed address text callback, each with its own numeric key.
 */
package app.printer2;

public abstract class PrinterItemLambdas {
    public static final T.a_2 ipLabelLambda;
    public static final T.a_2 ipAddressLambda;

    static {
        PrinterAddressPreview printerAddressPreview = PrinterAddressPreview.ipLabelLambdaHolder;
        ipLabelLambda = new T.a_2(1064292816, printerAddressPreview, false);
        PrinterAddressPreview printerAddressPreview2 = PrinterAddressPreview.ipAddressLambdaHolder;
        ipAddressLambda = new T.a_2(-328640593, printerAddressPreview2, false);
    }
}
