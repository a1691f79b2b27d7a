package com.sunmi.peripheral.printer;

import android.content.Context;

/** Stand-in: Sunmi SDK InnerPrinterManager over the device's built-in printer (SunmiPrinterService.install); binding connects at once. */
public class InnerPrinterManager {
    private static final InnerPrinterManager INSTANCE = new InnerPrinterManager();

    public static InnerPrinterManager getInstance() { return INSTANCE; }

    public boolean bindService(Context context, InnerPrinterCallback callback) {
        SunmiPrinterService printer = SunmiPrinterService.device;
        if (printer == null || callback == null) return false;
        printer.record("bindService");
        // Connects at once on the caller's thread; the real SDK reports onConnected later, once
        // the service binds.
        callback.onConnected(printer);
        return true;
    }

    public void unBindService(Context context, InnerPrinterCallback callback) {
        SunmiPrinterService printer = SunmiPrinterService.device;
        if (printer == null || callback == null) return;
        printer.record("unBindService");
        callback.onDisconnected();
    }
}
