package com.sunmi.peripheral.printer;

/** Stand-in: Sunmi SDK InnerPrinterCallback (binding result). */
public abstract class InnerPrinterCallback {
    protected abstract void onConnected(SunmiPrinterService service);
    protected abstract void onDisconnected();
}
