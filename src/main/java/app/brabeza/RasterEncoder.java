/*
 * Thresholds an ARGB pixel array row by row into a packed 1-bit raster, with each row padded to
 * whole bytes.
 */
package app.brabeza;

/** Packs ARGB pixels into a 1-bit raster, MSB = leftmost pixel, 1 = dark (same rule as BitmapPrinterEncoder). */
public final class RasterEncoder {
    public static final RasterEncoder INSTANCE = new RasterEncoder();

    private RasterEncoder() {}

    public byte[] encodeMonochrome(int width, int height, int[] pixels) {
        int rowBytes = (width + 7) / 8;
        byte[] out = new byte[rowBytes * height];
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                int pixel = pixels[row * width + col];
                // A pixel is dark when its alpha is at least 128 and its 299/587/114 weighted luma
                // is below 160; opaque red gives 76, so it prints.
                boolean dark = pixel >>> 24 >= 128 && (((pixel >> 16) & 255) * 299 + ((pixel >> 8) & 255) * 587 + (pixel & 255) * 114) / 1000 < 160;
                if (dark) out[row * rowBytes + (col >> 3)] |= (byte) (128 >> (col & 7));
            }
        }
        return out;
    }
}
