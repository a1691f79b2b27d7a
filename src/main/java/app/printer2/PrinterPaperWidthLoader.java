/*
 * Coroutine body that asks a Sunmi printer for its paper width and returns it in millimetres as an
 * Integer: 80 when the service reports code 2, otherwise 58. g binds a fresh instance to a
 * continuation, and e runs that instance through j with Unit.
 */
package app.printer2;

import android.content.Context;

import com.sunmi.peripheral.printer.SunmiPrinterService;

import app.printer.SunmiPrinter;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PrinterPaperWidthLoader extends D3.j_2 implements L3.e_2 {
    public final Context context;

    public PrinterPaperWidthLoader(Context context, B3.d_2 continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        V3.w_2 scope = (V3.w_2) obj;
        return ((PrinterPaperWidthLoader) g((B3.d_2) obj2, scope)).j(Unit.INSTANCE);
    }

    @Override
    public final B3.d_2 g(B3.d_2 continuation, Object obj) {
        return new PrinterPaperWidthLoader(this.context, continuation);
    }

    @Override
    public final Object j(Object obj) {
        ResultKt.throwOnFailure(obj);
        Context ctx = this.context;
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        // paper width in mm; the printer reports 2 for 80 mm paper
        int paperWidth = 58;
        try {
            SunmiPrinterService connect = SunmiPrinter.connect(ctx);
            Integer printerPaper = connect != null ? Integer.valueOf(connect.getPrinterPaper()) : null;
            SunmiPrinter.disconnect(ctx);
            // Worked cases: code 2 gives 80; code 1, a null service from connect, or any Throwable
            // caught below all keep the default 58.
            if (printerPaper != null && printerPaper.intValue() == 2) {
                paperWidth = 80;
            }
        } catch (Throwable unused) {
        }
        return Integer.valueOf(paperWidth);
    }
}
