/*
 * Routes a bitmap print job to the printer singleton that matches the request's connection type,
 * and turns any throwable into a failed PrintResult. printSynchronized serialises jobs per printer
 * key through a lock object kept in a concurrent map. Unless skipFlags is set, it also replaces
 * the request with a copy carrying fixed flags, then calls dispatch while holding the lock.
 */
package app.printer;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.concurrent.ConcurrentHashMap;

import app.brabeza.ConnectionRequest;
import app.keys.CoroutineScopeHolder;
import kotlin.NoWhenBranchMatchedException;

public final class PrintDispatcher {
    public static final ConcurrentHashMap locks = new ConcurrentHashMap();

    public static PrintResult dispatch(Context ctx, ConnectionRequest request, Bitmap image) {
        Printer printer;

        // The ordinal of request.type selects the backend, so reordering that enum's constants
        // would change which printer handles each type.
        switch (request.type.ordinal()) {
            case 0:
                printer = SunmiPrinter.instance;
                break;
            case 1:
                printer = RfcommPrinter.INSTANCE;
                break;
            case 2:
                printer = BlePrinter.INSTANCE;
                break;
            case 3:
                printer = UsbPrinter.instance;
                break;
            case 4:
                printer = NetworkPrinter.instance;
                break;
            case 5:
                printer = ActivityPrinter.instance;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        try {
            return printer.print(ctx, request, image);
        } catch (Throwable t) {
            return new PrintResult(
                    false,
                    "প্রিন্ট করা গেল না — প্রিন্টার দেখুন",
                    "Could not print — check the printer"
            );
        }
    }

    public static PrintResult printSynchronized(Context ctx, ConnectionRequest request, Bitmap image, boolean skipFlags) {
        String typeName = request.type.name();
        String address = request.address;
        String key = CoroutineScopeHolder.keyOf(typeName, address);

        // One lock per printer so that jobs to the same device never overlap
        Object lock = locks.get(key);
        // Two threads can both find no lock and create one. putIfAbsent stores only the first, and
        // the other thread switches to prev, so everyone synchronises on the same object.
        if (lock == null) {
            lock = new Object();
            Object prev = locks.putIfAbsent(key, lock);
            if (prev != null) {
                lock = prev;
            }
        }

        synchronized (lock) {
            ConnectionRequest finalRequest;
            // With skipFlags true, the caller's request is dispatched unchanged.
            if (!skipFlags) {
                finalRequest = ConnectionRequest.withFlags(request, 1535);
            } else {
                finalRequest = request;
            }

            return dispatch(ctx, finalRequest, image);
        }
    }
}
