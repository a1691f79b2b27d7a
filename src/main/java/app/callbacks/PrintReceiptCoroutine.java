/*
 * Prints one receipt on every stored printer whose type is not SYSTEM, once per address. It
 * returns "none" when there is no such printer, "ok" when all succeed and "fail" when any one
 * fails. For each target it copies the receipt with that target's port, renders a bitmap with its
 * options, tries printSynchronized up to twice and then recycles the bitmap.
 */
package app.callbacks;

import android.content.Context;
import android.graphics.Bitmap;

import com.brabeza.app.MainActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

import app.dashboard.PrinterStore;

import app.dashboard.ReceiptBitmaps;

import app.brabeza.Printer;

import app.brabeza.ConnectionRequest;

import app.brabeza.ConnectionType;

import app.printer.PrintDispatcher;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class PrintReceiptCoroutine extends D3.j_2 implements Function2<Object, Object, Object> {

    public final MainActivity activity;
    /**
     * Used as a template and never changed, since each target gets its own copy.
     */
    public final Printer receipt;

    public PrintReceiptCoroutine(MainActivity activity, Printer printer, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.receipt = printer;
    }

    public PrintReceiptCoroutine(MainActivity activity, Printer printer) {
        this(activity, printer, null);
    }

    /** Runs the print on the calling thread (the body never suspends): "none", "ok" or "fail". */
    public final Object run() {
        return invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PrintReceiptCoroutine) g((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation g(Continuation continuation, Object obj) {
        return new PrintReceiptCoroutine(this.activity, this.receipt, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Context applicationContext = this.activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        Printer printer = this.receipt;
        ArrayList printersWithStations = PrinterStore.getPrintersWithStations(applicationContext);
        ArrayList arrayList = new ArrayList();
        for (Object item : printersWithStations) {
            // SYSTEM connections are left out of this print path.
            if (((ConnectionRequest) item).connectionType != ConnectionType.SYSTEM) {
                arrayList.add(item);
            }
        }
        // One print per address
        HashSet hashSet = new HashSet();
        ArrayList arrayList2 = new ArrayList();
        for (Object item2 : arrayList) {
            // HashSet.add returns false for an address already seen, so only the first request per
            // address is kept, in list order. Example: addresses A, B, A give the targets A and B.
            if (hashSet.add(((ConnectionRequest) item2).address)) {
                arrayList2.add(item2);
            }
        }
        if (arrayList2.isEmpty()) {
            return "none";
        }
        // z stays true only while every target prints. One failed target makes the result "fail",
        // but later targets are still tried.
        boolean z = true;
        for (ConnectionRequest connectionRequest : (Iterable<? extends ConnectionRequest>) arrayList2) {
            // Every field comes from the template except the port, which comes from
            // connectionRequest.
            Printer printer2 = new Printer(printer.id, printer.claim, printer.stationId, printer.station, connectionRequest.port, printer.copies, printer.no, printer.kind, printer.source, printer.table, printer.time, printer.note, printer.customer, printer.reprint, printer.items, printer.lines);
            Bitmap bitmap = ReceiptBitmaps.renderReceipt(applicationContext, printer2, connectionRequest.getOptions());
            boolean z2 = false;
            try {
                // Up to two attempts, 1.5 s apart
                for (int i = 1; !z2 && i < 3; i++) {
                    ConcurrentHashMap locks = PrintDispatcher.locks;
                    if (PrintDispatcher.printSynchronized(applicationContext, connectionRequest, bitmap, false).success) {
                        z2 = true;
                    } else if (i < 2) {
                        try {
                            Thread.sleep(1500L);
                        } catch (InterruptedException unused) {
                            // Restores the interrupt flag and goes to the second attempt without
                            // waiting.
                            Thread.currentThread().interrupt();
                        }
                    }
                }
            } finally {
                // Runs in finally, so the bitmap is recycled even when printing throws, and the
                // exception still propagates.
                bitmap.recycle();
            }
            if (!z2) {
                z = false;
            }
        }
        return z ? "ok" : "fail";
    }
}
