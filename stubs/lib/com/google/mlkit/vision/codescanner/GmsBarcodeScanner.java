package com.google.mlkit.vision.codescanner;

import com.google.android.gms.common.api.OptionalModuleApi;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.barcode.common.Barcode;

/** Stand-in: ML Kit GmsBarcodeScanner. */
public interface GmsBarcodeScanner extends OptionalModuleApi {
    Task<Barcode> startScan();
}
