/*
 * Both callbacks ignore the cancellation signal and the old attributes, and onWrite ignores the
 * page ranges asked for and reports all pages written.
 */
package device;

import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.webkit.WebView;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The WebView's print adapter (Chromium's on a phone), on Robolectric's WebView: lays the page out
 * on the paper asked for and writes it as a one-page PDF; the page's content, which the stand-in
 * does not lay out, is one black box 50 mm tall at the top, 2 mm inside the edges.
 */
@Implements(WebView.class)
public class WebPrint extends WebScripts {
    @Implementation
    protected PrintDocumentAdapter createPrintDocumentAdapter(String name) {
        return new PrintDocumentAdapter() {
            private PrintAttributes.MediaSize size;

            @Override
            public void onLayout(PrintAttributes old, PrintAttributes attrs, CancellationSignal cancel, LayoutResultCallback done, Bundle extras) {
                size = attrs.getMediaSize() != null ? attrs.getMediaSize() : PrintAttributes.MediaSize.ISO_A4;
                done.onLayoutFinished(new PrintDocumentInfo.Builder(name).setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).setPageCount(1).build(), true);
            }

            @Override
            public void onWrite(PageRange[] pages, ParcelFileDescriptor out, CancellationSignal cancel, WriteResultCallback done) {
                float w = size.getWidthMils() * 0.072f, h = size.getHeightMils() * 0.072f, mm = 72 / 25.4f;
                float boxH = Math.min(50 * mm, h - 4 * mm);
                try {
                    new FileOutputStream(out.getFileDescriptor()).write(pdf(w, h, String.format(Locale.ROOT, "0 g %.2f %.2f %.2f %.2f re f", 2 * mm, h - 2 * mm - boxH, w - 4 * mm, boxH)));
                    done.onWriteFinished(new PageRange[] {PageRange.ALL_PAGES});
                } catch (IOException e) {
                    done.onWriteFailed(e.getMessage());
                }
            }
        };
    }

    static byte[] pdf(float w, float h, String content) {
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            String.format(Locale.ROOT, "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 %.2f %.2f] /Contents 4 0 R >>", w, h),
            "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream"};
        StringBuilder b = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 5\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format(Locale.ROOT, "%010d 00000 n \n", b.length()));
            b.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = b.length();
        b.append(xref).append("trailer\n<< /Size 5 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return b.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
