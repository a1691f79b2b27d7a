package com.google.mlkit.vision.barcode.common;

/** Stand-in: ML Kit Barcode (a scanned code's raw value). */
public class Barcode extends j3.a_2 {
    public Barcode(String rawValue) { super(rawValue); }

    public String getRawValue() { return a.f.h; }
    public String getDisplayValue() { return a.f.h; }
}
