package app.printer;


import com.sunmi.peripheral.printer.InnerPrinterCallback;
import com.sunmi.peripheral.printer.SunmiPrinterService;

import java.util.concurrent.CountDownLatch;
import kotlin.jvm.internal.Ref;

/**
 * Receives the Sunmi printer service when the binding connects.
 *
 * <ul>
 *   <li>{@code onConnected} stores the service in the holder and releases the latch.</li>
 *   <li>{@code onDisconnected} clears the holder.</li>
 * </ul>
 */
public final class SunmiServiceCallback extends InnerPrinterCallback {

    public final Ref.ObjectRef holder;

    public final CountDownLatch connectedLatch;

    public SunmiServiceCallback(
            Ref.ObjectRef holder,
            CountDownLatch connectedLatch
    ) {
        super();

        this.holder = holder;
        this.connectedLatch = connectedLatch;
    }

    @Override
    public final void onConnected(SunmiPrinterService service) {
        // The service is stored before the countdown. A thread released from await() is then
        // guaranteed to see it.
        holder.element = service;
        connectedLatch.countDown();
    }

    @Override
    public final void onDisconnected() {
        // The latch is not reset here. A later reconnect stores the service again, and counting
        // down a spent latch does nothing.
        holder.element = null;
    }
}
