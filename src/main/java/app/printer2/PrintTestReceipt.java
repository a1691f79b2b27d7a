/*
 * Prints a fixed sample receipt to the printer described by config, so a test print needs no real
 * order. j renders the sample to a bitmap, hands it to PrintDispatcher.printSynchronized and
 * returns that call's result. g copies context and config into a fresh instance for each
 * continuation, and e runs j on that copy.
 */
package app.printer2;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.concurrent.ConcurrentHashMap;

import app.dashboard.ReceiptBitmaps;
import app.brabeza.ConnectionRequest;
import app.brabeza.Printer;
import app.brabeza.ReceiptItem;
import app.printer.PrintDispatcher;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PrintTestReceipt extends D3.j_2 implements L3.e_2 {
    public final Context context;
    public final ConnectionRequest config;

    public PrintTestReceipt(B3.d_2 continuation, Context context, ConnectionRequest connectionRequest) {
        super(2, continuation);
        this.context = context;
        this.config = connectionRequest;
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        return ((PrintTestReceipt) g((B3.d_2) continuation, (V3.w_2) scope)).j(Unit.INSTANCE);
    }

    @Override
    public final B3.d_2 g(B3.d_2 continuation, Object value) {
        return new PrintTestReceipt(continuation, this.context, this.config);
    }

    @Override
    public final Object j(Object result) {
        ResultKt.throwOnFailure(result);
        ConnectionRequest connectionRequest = this.config;
        // This paper width comes from the connection config and is passed to renderReceipt as its
        // last argument; it is separate from the 58 inside the sample Printer.
        int paperWidth = connectionRequest.paperWidth();
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "ctx");
        // The sample content is fixed: three ReceiptItem entries plus constant header values,
        // identical on every call.
        Bitmap renderReceipt = ReceiptBitmaps.renderReceipt(context, new Printer("\u09b0\u09be\u09a8\u09cd\u09a8\u09be\u0998\u09b0", 58, "12", "table", "\u099f\u09c7\u09ac\u09bf\u09b2 \u0985\u09b0\u09cd\u09a1\u09be\u09b0", "5", "14:30", "\u099d\u09be\u09b2 \u0995\u09ae", "", CollectionsKt.listOf(new ReceiptItem[]{new ReceiptItem("2", "\u0995\u09be\u099a\u09cd\u099a\u09bf \u09ac\u09bf\u09b0\u09bf\u09af\u09bc\u09be\u09a8\u09bf", "\u09ac\u09a1\u09bc \u09aa\u09cd\u09b2\u09c7\u099f", ""), new ReceiptItem("1", "\u09ac\u09cb\u09b0\u09b9\u09be\u09a8\u09bf", "", "\u09ac\u09b0\u09ab \u099b\u09be\u09a1\u09bc\u09be"), new ReceiptItem("3", "Chicken Roll", "", "")})), paperWidth);
        try {
            ConcurrentHashMap concurrentHashMap = PrintDispatcher.locks;
            return PrintDispatcher.printSynchronized(context, connectionRequest, renderReceipt, false);
        } finally {
            // The bitmap is recycled in finally, so it is released whether the print returns or
            // throws, and it must not be used after this point.
            renderReceipt.recycle();
        }
    }
}
