package com.google.mlkit.vision.codescanner;

import android.content.Context;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.vision.barcode.common.Barcode;

/** Stand-in: ML Kit GmsBarcodeScanning over the device camera: a scan reads the code the device user presents (before or while it is open) and fails when the user leaves it without one. */
public final class GmsBarcodeScanning {
    private static String held;
    private static TaskCompletionSource<Barcode> open;

    private GmsBarcodeScanning() {}

    /** The device user presents a code: an open scan reads it, otherwise the next scan does. */
    public static void present(String code) {
        TaskCompletionSource<Barcode> scan;
        synchronized (GmsBarcodeScanning.class) {
            scan = open;
            open = null;
            held = scan == null ? code : null;
        }
        if (scan != null) scan.setResult(new Barcode(code));
    }

    /** The device user leaves the scanner without presenting a code: an open scan fails (CODE_SCANNER_CANCELLED). */
    public static boolean cancel() {
        TaskCompletionSource<Barcode> scan;
        synchronized (GmsBarcodeScanning.class) {
            scan = open;
            open = null;
        }
        if (scan != null) scan.setException(new d3.a_2("The scan was cancelled.", 201));
        return scan != null;
    }

    public static synchronized boolean isScanning() { return open != null; }

    public static GmsBarcodeScanner getClient(Context context, GmsBarcodeScannerOptions options) {
        return () -> {
            TaskCompletionSource<Barcode> scan = new TaskCompletionSource<>();
            String code;
            synchronized (GmsBarcodeScanning.class) {
                if (open != null) {
                    scan.setException(new d3.a_2("A scan is already in progress.", 204));
                    return scan.getTask();
                }
                code = held;
                held = null;
                if (code == null) open = scan;
            }
            if (code != null) scan.setResult(new Barcode(code));
            return scan.getTask();
        };
    }
}
