package com.sunmi.peripheral.printer;

import android.graphics.Bitmap;
import android.os.RemoteException;
import java.util.ArrayList;
import java.util.List;

/** Stand-in: Sunmi SDK SunmiPrinterService as the device's built-in printer: reports its state and paper, and records each call (bitmaps by size) in order. */
public class SunmiPrinterService {
    static volatile SunmiPrinterService device;
    private final List<String> log = new ArrayList<>();
    private volatile int state;
    private volatile int paper;

    private SunmiPrinterService(int state, int paper) {
        this.state = state;
        this.paper = paper;
    }

    /** The device has a built-in printer: state 1 ready (4 no paper, 5 too hot, 6 cover open), paper 1 = 58 mm, 2 = 80 mm. */
    public static SunmiPrinterService install(int state, int paper) { return device = new SunmiPrinterService(state, paper); }

    public static void uninstall() { device = null; }

    public static SunmiPrinterService device() { return device; }

    public void setState(int state) { this.state = state; }

    /** What was called, in order, e.g. printerInit, printBitmap(384x1000), lineWrap(4), cutPaper. */
    public synchronized List<String> calls() { return new ArrayList<>(log); }

    public synchronized void clearCalls() { log.clear(); }

    synchronized void record(String call) { log.add(call); }

    public int updatePrinterState() throws RemoteException { record("updatePrinterState"); return state; }
    public int getPrinterPaper() throws RemoteException { record("getPrinterPaper"); return paper; }
    public void printerInit(Object callback) throws RemoteException { record("printerInit"); }
    public void openDrawer(Object callback) throws RemoteException { record("openDrawer"); }
    public void printBitmap(Bitmap bitmap, Object callback) throws RemoteException { record("printBitmap(" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")"); }
    public void lineWrap(int lines, Object callback) throws RemoteException { record("lineWrap(" + lines + ")"); }
    public void cutPaper(Object callback) throws RemoteException { record("cutPaper"); }
}
