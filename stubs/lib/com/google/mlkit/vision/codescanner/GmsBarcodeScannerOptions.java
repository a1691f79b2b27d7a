package com.google.mlkit.vision.codescanner;

/** Stand-in: ML Kit GmsBarcodeScannerOptions. */
public class GmsBarcodeScannerOptions {
    private final boolean autoZoom;

    private GmsBarcodeScannerOptions(boolean autoZoom) { this.autoZoom = autoZoom; }

    public boolean isAutoZoomEnabled() { return autoZoom; }

    /**
     * Lacks setBarcodeFormats and allowManualInput of the real Builder.
     */
    public static class Builder {
        private boolean autoZoom;

        public Builder enableAutoZoom() { autoZoom = true; return this; }
        public GmsBarcodeScannerOptions build() { return new GmsBarcodeScannerOptions(autoZoom); }
    }
}
