/*
 * Turns an Android bitmap into one of six printer byte formats, chosen by the ordinal of the
 * request's print language, and hands the finished bytes to the subclass through sendToPrinter.
 * print reads every pixel into a row-major ARGB array and requires a non-empty bitmap whose width
 * is divisible by eight. Ordinals 0 and 1 pack pixels into bits themselves, and ordinals 2 to 5
 * take rows from RasterEncoder. Ordinals 0 and 1 pass bold and beep to
 * EscPosFormatter.wrapWithEscCommands, ordinal 2 writes them inline, ordinal 3 uses only bold, and
 * ordinals 4 and 5 ignore both.
 */
package app.dashboard;

import android.content.Context;
import android.graphics.Bitmap;

import app.printer.PrintResult;
import app.printer.Printer;
import app.brabeza.ConnectionRequest;
import app.brabeza.PrintLanguage;
import app.brabeza.RasterEncoder;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import kotlin.text.Charsets;

/**
 * Subclasses supply only the transport. print does all the encoding and calls sendToPrinter once
 * per successful call.
 */
public abstract class BitmapPrinterEncoder implements Printer {
    /**
     * Receives the whole encoded job together with the same context and request that print got.
     * Its result is returned from print unchanged.
     */
    public abstract PrintResult sendToPrinter(Context context, ConnectionRequest request, byte[] data) throws InterruptedException;

    @Override // app.printer.Printer
    public PrintResult print(Context context, ConnectionRequest opts, Bitmap bitmap) throws IOException, InterruptedException {
        Intrinsics.checkNotNullParameter(context, "ctx");
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int pixelCount = width * height;
        int[] pixels = new int[pixelCount];
        // getPixels fills the array row by row with a stride of width, so the pixel at column c of
        // row r is pixels[r * width + c].
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        PrintLanguage printLanguage = opts.language;
        Intrinsics.checkNotNullParameter(printLanguage, "lang");
        // Empty bitmaps and widths not divisible by eight skip all encoding and reach the
        // exception at the end. This keeps width / 8, the row length used by ordinals 2 to 5, from
        // dropping any pixels.
        if (width > 0 && height > 0 && width % 8 == 0 && pixelCount >= width * height) {
            int ordinal = printLanguage.ordinal();
            boolean bold = opts.bold;
            boolean beep = opts.beep;
            byte[] data;
            switch (ordinal) {
                case 0: {
                    if (width <= 0 || height <= 0 || pixelCount < width * height) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // Row length in whole bytes, rounded up; 384 pixels give 48 bytes.
                    int rowBytes = (width + 7) / 8;
                    ByteArrayOutputStream stream = new ByteArrayOutputStream((rowBytes * height) + 64);
                    // Bands of at most 256 rows, one bit per dark pixel
                    for (int top = 0; top < height; top += 256) {
                        // A 600-row image is sent as bands of 256, 256 and 88 rows, and each band
                        // gets its own header.
                        int rows = Math.min(256, height - top);
                        // The last four header bytes hold rowBytes and the band's row count as
                        // little-endian 16-bit values; 48 becomes 48, 0 and 256 becomes 0, 1.
                        stream.write(new byte[]{29, 118, 48, 0, (byte) rowBytes, (byte) (rowBytes >> 8), (byte) rows, (byte) (rows >> 8)});
                        // A new zeroed band is made on each pass, so light pixels stay 0 and only
                        // dark pixels set bits.
                        byte[] band = new byte[rowBytes * rows];
                        for (int row = 0; row < rows; row++) {
                            int offset = (top + row) * width;
                            for (int col = 0; col < width; col++) {
                                int pixel = pixels[offset + col];
                                // A pixel is dark when its alpha is at least 128 and (299 R + 587
                                // G + 114 B) / 1000 is below 160. Opaque grey 128,128,128 gives
                                // 128 and prints, opaque white gives 255 and does not, and any
                                // pixel with alpha under 128 stays blank.
                                boolean dark = pixel >>> 24 >= 128 && ((((pixel >> 16) & 255) * 299) + (((pixel >> 8) & 255) * 587) + ((pixel & 255) * 114)) / 1000 < 160;
                                if (dark) {
                                    // Eight pixels go in each byte, with the leftmost pixel in the
                                    // high bit; column 10 sets mask 32 in byte 1 of its row.
                                    band[(row * rowBytes) + (col >> 3)] |= 128 >> (col & 7);
                                }
                            }
                        }
                        stream.write(band);
                    }
                    byte[] byteArray = stream.toByteArray();
                    Intrinsics.checkNotNullExpressionValue(byteArray, "toByteArray(...)");
                    data = EscPosFormatter.wrapWithEscCommands(byteArray, bold, beep);
                    break;
                }
                case 1: {
                    ByteArrayOutputStream stream = new ByteArrayOutputStream(((width * height) / 8) + 64);
                    stream.write(new byte[]{27, 51, 24});
                    // Stripes of 24 rows, three bytes per column
                    for (int top = 0; top < height; top += 24) {
                        // Each stripe header carries the column count as a little-endian 16-bit
                        // value, so width 400 gives 144, 1.
                        stream.write(new byte[]{27, 42, 33, (byte) width, (byte) (width >> 8)});
                        // Each column takes three bytes holding 24 vertical pixels, with the top
                        // pixel in the high bit of the first byte.
                        byte[] stripe = new byte[width * 3];
                        for (int col = 0; col < width; col++) {
                            for (int bit = 0; bit < 24; bit++) {
                                int row = top + bit;
                                // The last stripe can run past the bitmap. With height 100 the
                                // fifth stripe covers rows 96 to 119, and the bits for rows 100
                                // onward stay zero.
                                if (row < height) {
                                    int pixel = pixels[(row * width) + col];
                                    boolean dark = pixel >>> 24 >= 128 && ((((pixel >> 16) & 255) * 299) + (((pixel >> 8) & 255) * 587) + ((pixel & 255) * 114)) / 1000 < 160;
                                    if (dark) {
                                        // Row top + bit goes into byte bit >> 3 of the column's
                                        // three bytes; bit 13 sets mask 128 >> 5 = 4 in the second
                                        // byte.
                                        stripe[(col * 3) + (bit >> 3)] |= 128 >> (bit & 7);
                                    }
                                }
                            }
                        }
                        stream.write(stripe);
                        // A byte 10 follows the data of every stripe, including the last, partial
                        // one.
                        stream.write(10);
                    }
                    stream.write(new byte[]{27, 50});
                    byte[] byteArray = stream.toByteArray();
                    Intrinsics.checkNotNullExpressionValue(byteArray, "toByteArray(...)");
                    data = EscPosFormatter.wrapWithEscCommands(byteArray, bold, beep);
                    break;
                }
                case 2: {
                    // This is the exact number of bytes per row, since width is a multiple of
                    // eight. The row loop reads from row * rowBytes, so the raster must hold at
                    // least rowBytes * height bytes.
                    int rowBytes = width / 8;
                    byte[] raster = RasterEncoder.INSTANCE.encodeMonochrome(width, height, pixels);
                    // The capacity covers the three prefix bytes each row gets below, plus the
                    // raster, plus 64 spare bytes.
                    ByteArrayOutputStream stream = new ByteArrayOutputStream((height * 3) + raster.length + 64);
                    stream.write(new byte[]{27, 64});
                    // Unlike ordinals 0 and 1, this format writes its own beep and bold choices
                    // and is not wrapped afterwards.
                    if (beep) {
                        stream.write(7);
                    }
                    EscPosFormatter.writeIntBytes(stream, 82);
                    EscPosFormatter.writeIntBytes(stream, 65);
                    EscPosFormatter.writeIntBytes(stream, 80, 48, 0);
                    if (bold) {
                        EscPosFormatter.writeIntBytes(stream, 69, 49, 51, 0);
                    } else {
                        EscPosFormatter.writeIntBytes(stream, 69, 51, 0);
                    }
                    for (int row = 0; row < height; row++) {
                        // Each row is written as byte 98, then the low and high bytes of rowBytes,
                        // then that row's data; width 384 gives 98, 48, 0 followed by 48 data
                        // bytes.
                        stream.write(98);
                        stream.write(rowBytes & 255);
                        stream.write(rowBytes >> 8);
                        stream.write(raster, row * rowBytes, rowBytes);
                    }
                    stream.write(new byte[]{27, 12, 4});
                    EscPosFormatter.writeIntBytes(stream, 66);
                    byte[] byteArray = stream.toByteArray();
                    Intrinsics.checkNotNullExpressionValue(byteArray, "toByteArray(...)");
                    data = byteArray;
                    break;
                }
                case 3: {
                    byte[] raster = RasterEncoder.INSTANCE.encodeMonochrome(width, height, pixels);
                    int length = raster.length;
                    for (int k = 0; k < length; k++) {
                        // Every raster byte is flipped here, so each pixel bit means the opposite
                        // of what RasterEncoder produced.
                        raster[k] = (byte) (raster[k] ^ 255);
                    }
                    // The SIZE values are width and height divided by eight and rounded up, with
                    // three added to the height; 384 by 200 pixels gives 48 mm by 28 mm.
                    int widthMm = (width + 7) / 8;
                    int heightMm = (height + 7) / 8;
                    ByteArrayOutputStream stream = new ByteArrayOutputStream(raster.length + 160);
                    // The BITMAP line gives bytes per row and the row count. The inverted raster
                    // follows straight after its last comma as binary data.
                    stream.write(("\r\nSIZE " + widthMm + " mm," + (heightMm + 3) + " mm\r\nGAP 0 mm,0 mm\r\nDIRECTION 0\r\nCLS\r\nBITMAP 0,0," + (width / 8) + "," + height + ",0,").getBytes(Charsets.UTF_8));
                    stream.write(raster);
                    stream.write("\r\nPRINT 1\r\n".getBytes(Charsets.UTF_8));
                    // Here bold decides whether a CUT line follows the PRINT line; beep is not
                    // used.
                    if (bold) {
                        stream.write("CUT\r\n".getBytes(Charsets.UTF_8));
                    }
                    byte[] byteArray = stream.toByteArray();
                    Intrinsics.checkNotNullExpressionValue(byteArray, "toByteArray(...)");
                    data = byteArray;
                    break;
                }
                case 4: {
                    byte[] raster = RasterEncoder.INSTANCE.encodeMonochrome(width, height, pixels);
                    // Each raster byte becomes two characters, which is why the capacity is
                    // doubled.
                    StringBuilder sb = new StringBuilder(raster.length * 2 + 128);
                    sb.append("^XA^PW");
                    sb.append(width);
                    sb.append("^LL");
                    // The declared length is height + 24, so a 200-row image declares 224.
                    sb.append(height + 24);
                    sb.append("^FO0,0^GFA,");
                    // raster.length fills both count slots, followed by the bytes per row; the hex
                    // text starts after the third comma.
                    sb.append(raster.length);
                    sb.append(',');
                    sb.append(raster.length);
                    sb.append(',');
                    sb.append(width / 8);
                    sb.append(',');
                    for (byte b : raster) {
                        // Each byte becomes two uppercase hex digits, high nibble first, so 60
                        // becomes "3C". Masking with 255 stops a negative byte from producing a
                        // negative index.
                        sb.append("0123456789ABCDEF".charAt((b & 255) >> 4));
                        sb.append("0123456789ABCDEF".charAt(b & 15));
                    }
                    sb.append("^FS^XZ");
                    String string = sb.toString();
                    Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                    data = string.getBytes(Charsets.UTF_8);
                    Intrinsics.checkNotNullExpressionValue(data, "getBytes(...)");
                    break;
                }
                case 5: {
                    int rowBytes = width / 8;
                    ByteArrayOutputStream stream = new ByteArrayOutputStream((rowBytes * height) + 96);
                    // The header declares height + 24 as the height and gives the pixel width,
                    // then the graphic's bytes per row and rows (48 and 200 for a 384 by 200
                    // image). The binary raster follows the final space.
                    stream.write(("! 0 200 200 " + (height + 24) + " 1\r\nPAGE-WIDTH " + width + "\r\nCG " + rowBytes + " " + height + " 0 0 ").getBytes(Charsets.UTF_8));
                    stream.write(RasterEncoder.INSTANCE.encodeMonochrome(width, height, pixels));
                    stream.write("\r\nPRINT\r\n".getBytes(Charsets.UTF_8));
                    byte[] byteArray = stream.toByteArray();
                    Intrinsics.checkNotNullExpressionValue(byteArray, "toByteArray(...)");
                    data = byteArray;
                    break;
                }
                default:
                    // Reached for any language whose ordinal is above 5.
                    throw new NoWhenBranchMatchedException();
            }
            return sendToPrinter(context, opts, data);
        }
        // Thrown for empty bitmaps and for widths not divisible by eight, after the pixels have
        // already been read.
        throw new IllegalArgumentException("Failed requirement.");
    }
}
