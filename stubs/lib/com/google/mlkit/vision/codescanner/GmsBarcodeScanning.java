package com.google.mlkit.vision.codescanner;

import android.content.Context;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.vision.barcode.common.Barcode;

/** Stand-in: ML Kit GmsBarcodeScanning over the device camera: a scan reads the code the device user holds up (present), or fails when none is presented. */
public final class GmsBarcodeScanning {
    private static String presented;

    private GmsBarcodeScanning() {}

    /** The device user holds a code up to the camera (null takes it away); the next scan reads it. */
    public static synchronized void present(String code) { presented = code; }

    public static GmsBarcodeScanner getClient(Context context, GmsBarcodeScannerOptions options) {
        return () -> {
            TaskCompletionSource<Barcode> scan = new TaskCompletionSource<>();
            String code;
            synchronized (GmsBarcodeScanning.class) {
                code = presented;
                presented = null;
            }
            if (code != null) scan.setResult(new Barcode(code));
            else scan.setException(new d3.a_2("The scan was cancelled: no code was presented.", 201));
            return scan.getTask();
        };
    }

    public static GmsBarcodeScanner getClient(Context context) { return getClient(context, new GmsBarcodeScannerOptions.Builder().build()); }
}
