/*
 * Runs one of two jobs chosen by mode. Mode 11 tries a TCP connection to port 9100 on an address
 * and adds that address to a list when the connection succeeds. Otherwise it hands a receipt
 * bitmap to the system PrintManager through BitmapDocument, which lays out a single page and
 * writes it as a PDF. The constructor copies the bitmap for mode 12, and the adapter recycles that
 * copy in onFinish.
 */
package tasks;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfDocument;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintManager;

import java.io.FileOutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.List;

/**
 * Printing tasks. Mode 11: LAN probe, adds the ip to the list when port 9100 accepts a connection.
 * Mode 12: opens the system print dialog for a receipt bitmap (a copy is kept, the caller recycles its own).
 */
public final class PrintRunnable implements Runnable {
    public final Object target;
    public final int mode;
    public final Object value;

    public PrintRunnable(Object target, int mode, Object value) {
        this.target = target;
        this.mode = mode;
        // Only mode 12 casts and copies; the immutable ARGB_8888 copy lets the caller recycle its
        // own bitmap while the print framework still reads this one.
        this.value = mode == 12 ? ((Bitmap) value).copy(Bitmap.Config.ARGB_8888, false) : value;
    }

    @Override
    public void run() {
        if (mode == 11) {
            String ip = (String) value;
            try (Socket socket = new Socket()) {
                // The one-second connect timeout keeps each probe short; a refusal, timeout or any
                // other failure is swallowed, so the address is simply not added.
                socket.connect(new InetSocketAddress(ip, 9100), 1000);
                ((List) target).add(ip);
            } catch (Exception ignored) {
            }
            return;
        }
        Activity activity = (Activity) target;
        PrintManager manager = (PrintManager) activity.getSystemService(Context.PRINT_SERVICE);
        // With no print service the run ends without opening a dialog.
        if (manager == null) return;
        manager.print("receipt", new BitmapDocument((Bitmap) value),
                new PrintAttributes.Builder().setColorMode(PrintAttributes.COLOR_MODE_MONOCHROME).build());
    }

    /** One PDF page per receipt, the bitmap scaled to the page width. */
    static final class BitmapDocument extends PrintDocumentAdapter {
        final Bitmap bitmap;
        /**
         * Set by onLayout and read by onWrite; if it is still null, onWrite falls back to A4.
         */
        PrintAttributes attrs;

        BitmapDocument(Bitmap bitmap) { this.bitmap = bitmap; }

        @Override
        public void onLayout(PrintAttributes old, PrintAttributes attrs, CancellationSignal cancel, LayoutResultCallback cb, Bundle extras) {
            this.attrs = attrs;
            // Always reports exactly one page and that the layout changed.
            cb.onLayoutFinished(new PrintDocumentInfo.Builder("receipt.pdf")
                    .setContentType(PrintDocumentInfo.CONTENT_TYPE_PHOTO).setPageCount(1).build(), true);
        }

        @Override
        public void onWrite(PageRange[] pages, ParcelFileDescriptor dest, CancellationSignal cancel, WriteResultCallback cb) {
            PrintAttributes.MediaSize size = attrs != null && attrs.getMediaSize() != null ? attrs.getMediaSize() : PrintAttributes.MediaSize.ISO_A4;
            // Mils are thousandths of an inch and a PDF point is 1/72 inch, so 4000 mils gives
            // 4000 × 72 / 1000 = 288 points.
            int width = size.getWidthMils() * 72 / 1000;
            // The page grows to fit the scaled bitmap: a 576×2000 bitmap on a 288-point-wide page
            // needs 2000 × 288 / 576 = 1000 points, which beats a shorter page.
            int height = Math.max(size.getHeightMils() * 72 / 1000, bitmap.getHeight() * width / bitmap.getWidth());
            PdfDocument pdf = new PdfDocument();
            try {
                PdfDocument.Page page = pdf.startPage(new PdfDocument.PageInfo.Builder(width, height, 0).create());
                Canvas canvas = page.getCanvas();
                canvas.drawColor(Color.WHITE);
                // Scaling by page width over bitmap width makes the bitmap fill the width exactly,
                // for example 288 / 576 = 0.5.
                float scale = (float) width / bitmap.getWidth();
                canvas.scale(scale, scale);
                canvas.drawBitmap(bitmap, 0, 0, null);
                pdf.finishPage(page);
                try (FileOutputStream out = new FileOutputStream(dest.getFileDescriptor())) {
                    pdf.writeTo(out);
                }
                cb.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
            } catch (Exception e) {
                // Any failure while drawing or writing is passed to the callback with the
                // exception message.
                cb.onWriteFailed(e.getMessage());
            } finally {
                // Closing in finally releases the document whether or not the write succeeded.
                pdf.close();
            }
        }

        /**
         * Recycles the constructor's copy once the framework is done with the adapter, so the
         * bitmap must not be drawn after this.
         */
        @Override
        public void onFinish() { bitmap.recycle(); }
    }
}
