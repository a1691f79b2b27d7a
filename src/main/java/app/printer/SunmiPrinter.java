package app.printer;


import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sunmi.peripheral.printer.InnerPrinterManager;
import com.sunmi.peripheral.printer.SunmiPrinterService;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.brabeza.ConnectionRequest;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

/**
 * Prints through the printer service of a Sunmi machine, and turns the
 * printer's state (paper out, overheated, cover open) into a message.
 */
public final class SunmiPrinter implements Printer {

    @NonNull
    public static final SunmiPrinter instance = new SunmiPrinter();

    /** The callback of the current service binding, or null. */
    public static volatile SunmiServiceCallback connection;

    /** Bind and wait, bounded. Returns the service, or null if it is not there. */
    @Nullable
    public static SunmiPrinterService connect(@NonNull Context ctx) {
        // Each call gets a fresh holder and latch, so a callback from an earlier binding cannot
        // fill this one.
        final Ref.ObjectRef holder = new Ref.ObjectRef();
        final CountDownLatch ready = new CountDownLatch(1);
        final SunmiServiceCallback callback = new SunmiServiceCallback(holder, ready);

        try {
            // The binding uses the application context; disconnect unbinds with the same context.
            final boolean bound = InnerPrinterManager.getInstance().bindService(
                    ctx.getApplicationContext(), callback
            );
            if (!bound) return null;
            // Recorded once bound, so disconnect releases the binding whatever the wait gives.
            connection = callback;

            // Wait, bounded, for the service to connect.
            ready.await(5, TimeUnit.SECONDS);

            // The await result is ignored. After a 5 s timeout the holder may still be empty and
            // null is returned, with the callback recorded.
            return (SunmiPrinterService) holder.element;
        } catch (Throwable thr) {
            // Any failure becomes null; one thrown by bindService records no connection. An
            // interrupt stays set for the caller.
            if (thr instanceof InterruptedException) Thread.currentThread().interrupt();
            return null;
        }
    }

    /** Unbind the current service binding, if any. Safe to call twice. */
    public static void disconnect(@NonNull Context ctx) {
        // The volatile field is read once and cleared before unbinding, so a second call returns
        // early.
        final SunmiServiceCallback callback = connection;
        if (callback == null) return;
        connection = null;

        try {
            InnerPrinterManager.getInstance().unBindService(
                    ctx.getApplicationContext(), callback
            );
        } catch (Throwable thr) {
            // Unbinding failures are ignored.
        }
    }

    @NonNull
    @Override
    public final synchronized PrintResult print(
            @NonNull Context ctx, @NonNull ConnectionRequest request, @NonNull Bitmap receipt
    ) {
        // Only Sunmi machines carry this printer service.
        if (!StringsKt.equals(Build.MANUFACTURER, "SUNMI", true)) return new PrintResult(false,
                "\u098f\u099f\u09be Sunmi \u09ae\u09c7\u09b6\u09bf\u09a8 \u09a8\u09af\u09bc",
                "This is not a Sunmi machine"
        );

        final SunmiPrinterService printer = connect(ctx);
        if (printer == null) {
            // A binding that did not connect in time is released too.
            disconnect(ctx);
            return new PrintResult(false,
                    "\u09ae\u09c7\u09b6\u09bf\u09a8\u09c7\u09b0 \u09aa\u09cd\u09b0\u09bf\u09a8\u09cd\u099f\u09be\u09b0 \u09aa\u09be\u0993\u09af\u09bc\u09be \u09af\u09be\u099a\u09cd\u099b\u09c7 \u09a8\u09be",
                    "The machine's printer is not available"
            );
        }

        try {
            // This default is used if the state cannot be read. Any value other than 4, 5 or 6
            // lets the print go ahead.
            int state = 1;
            try {
                state = printer.updatePrinterState();
            } catch (Throwable thr) {
                // An unreadable state does not stop the print.
            }

            // Name the fault rather than printing into it.
            switch (state) {
                case 4: return new PrintResult(false,
                        "\u09ae\u09c7\u09b6\u09bf\u09a8\u09c7 \u0995\u09be\u0997\u099c \u09a8\u09c7\u0987 \u2014 \u09b0\u09cb\u09b2 \u09b2\u09be\u0997\u09be\u09a8",
                        "The machine is out of paper \u2014 put in a roll"
                );
                case 5: return new PrintResult(false,
                        "\u09aa\u09cd\u09b0\u09bf\u09a8\u09cd\u099f\u09be\u09b0 \u0997\u09b0\u09ae \u09b9\u09af\u09bc\u09c7 \u0997\u09c7\u099b\u09c7 \u2014 \u098f\u0995\u099f\u09c1 \u09aa\u09b0\u09c7 \u099a\u09be\u09aa\u09c1\u09a8",
                        "The printer is too hot \u2014 try again in a moment"
                );
                case 6: return new PrintResult(false,
                        "\u09aa\u09cd\u09b0\u09bf\u09a8\u09cd\u099f\u09be\u09b0\u09c7\u09b0 \u09a2\u09be\u0995\u09a8\u09be \u0996\u09cb\u09b2\u09be \u2014 \u09ac\u09a8\u09cd\u09a7 \u0995\u09b0\u09c1\u09a8",
                        "The printer cover is open \u2014 close it"
                );
                default: break;
            }

            // The printer is initialised before the drawer and the bitmap.
            printer.printerInit(null);
            // The drawer opens before printing, and any drawer failure is swallowed.
            if (request.openDrawer) try {
                printer.openDrawer(null);
            } catch (Throwable ignored) {
                // A drawer failure does not stop the receipt.
            }

            // Print the bitmap in bands of at most 1000 rows.
            final int band = 1000;
            final int height = receipt.getHeight();
            // Worked example: a height of 2500 gives bands of 1000, 1000 and 500 rows. A height of
            // 0 prints no band, but feed and cut still run.
            for (int y = 0; y < height; y += band) {
                final int slice = Math.min(band, height - y);
                // The min() above keeps y + slice within the height, as createBitmap requires.
                printer.printBitmap(Bitmap.createBitmap(receipt, 0, y, receipt.getWidth(), slice), null);
            }

            // Feed the paper out before cutting.
            printer.lineWrap(4, null);
            if (request.cutPaper) try {
                printer.cutPaper(null);
            } catch (Throwable ignored) {
                // A cut failure does not fail the print.
            }
        } catch (Throwable thr) {
            // Any failure from init, printing or feed ends here with the paper message, whatever
            // the cause.
            return new PrintResult(false,
                    "\u09ae\u09c7\u09b6\u09bf\u09a8\u09c7\u09b0 \u09aa\u09cd\u09b0\u09bf\u09a8\u09cd\u099f\u09be\u09b0\u09c7 \u0995\u09be\u0997\u099c \u0986\u099b\u09c7 \u0995\u09bf\u09a8\u09be \u09a6\u09c7\u0996\u09c1\u09a8",
                    "Check the paper in the machine's printer"
            );
        } finally {
            // This runs on every path after the state check, including the fault returns, so the
            // binding is always released.
            disconnect(ctx);
        }

        return PrintResult.SUCCESS;
    }
}
