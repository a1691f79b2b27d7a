package app.printer;

import M3.u_2;

import com.sunmi.peripheral.printer.InnerPrinterCallback;
import com.sunmi.peripheral.printer.SunmiPrinterService;

import java.util.concurrent.CountDownLatch;

/**
 * Receives the Sunmi printer service when the binding connects.
 *
 * <ul>
 *   <li>{@code onConnected} stores the service in the holder and releases the latch.</li>
 *   <li>{@code onDisconnected} clears the holder.</li>
 * </ul>
 */
public final class SunmiServiceCallback extends InnerPrinterCallback {

    public final u_2 holder;

    public final CountDownLatch connectedLatch;

    public SunmiServiceCallback(
            u_2 holder,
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
        holder.f = service;
        connectedLatch.countDown();
    }

    @Override
    public final void onDisconnected() {
        // The latch is not reset here. A later reconnect stores the service again, and counting
        // down a spent latch does nothing.
        holder.f = null;
    }
}
