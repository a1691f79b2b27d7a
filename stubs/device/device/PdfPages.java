/*
 * MediaBoxes and filled rectangles are found by a text search of the raw bytes, so anything pdfium
 * reads from compressed streams goes unseen.
 */
package device;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;

/**
 * The PDF renderer (pdfium on a phone), not rebuilt: each page's size comes from its MediaBox and
 * rendering paints the page's filled rectangles ("x y w h re f") black through the given
 * transform; text and images are not drawn.
 */
@Implements(PdfRenderer.class)
public class PdfPages {
    private static final String NUM = "(-?[\\d.]+)\\s+";
    @RealObject private PdfRenderer real;
    private final List<float[]> pages = new ArrayList<>();
    private final List<float[]> boxes = new ArrayList<>();

    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        String pdf = new String(new FileInputStream(input.getFileDescriptor()).readAllBytes(), StandardCharsets.ISO_8859_1);
        if (!pdf.startsWith("%PDF-")) throw new IOException("file not in PDF format or corrupted");
        for (Matcher m = Pattern.compile("/MediaBox\\s*\\[\\s*" + NUM + NUM + NUM + "(-?[\\d.]+)\\s*]").matcher(pdf); m.find(); ) pages.add(numbers(m));
        for (Matcher m = Pattern.compile(NUM + NUM + NUM + NUM + "re\\s+f").matcher(pdf); m.find(); ) boxes.add(numbers(m));
    }

    private static float[] numbers(Matcher m) {
        float[] f = new float[4];
        for (int i = 0; i < 4; i++) f[i] = Float.parseFloat(m.group(i + 1));
        return f;
    }

    @Implementation protected int getPageCount() { return pages.size(); }

    @Implementation
    protected PdfRenderer.Page openPage(int index) {
        return Shadow.newInstance(PdfRenderer.Page.class, new Class<?>[] {PdfRenderer.class, int.class}, new Object[] {real, index});
    }

    /**
     * Releases nothing; PdfRenderer throws when used after close.
     */
    @Implementation protected void close() { }

    @Implements(PdfRenderer.Page.class)
    public static class Page {
        private float[] box;
        private List<float[]> shapes;
        private int index;

        protected void __constructor__(PdfRenderer doc, int index) {
            PdfPages d = Shadow.extract(doc);
            // An index out of range throws IndexOutOfBoundsException here, where PdfRenderer
            // throws IllegalArgumentException.
            this.box = d.pages.get(index);
            // Each page is given the filled rectangles of the whole document, not only its own.
            this.shapes = d.boxes;
            this.index = index;
        }

        @Implementation protected int getIndex() { return index; }
        @Implementation protected int getWidth() { return (int) (box[2] - box[0]); }
        @Implementation protected int getHeight() { return (int) (box[3] - box[1]); }
        @Implementation protected void close() { }

        @Implementation
        protected void render(Bitmap dest, Rect clip, Matrix transform, int mode) {
            float[] v = new float[9];
            if (transform != null) transform.getValues(v);
            else v = new float[] {(float) dest.getWidth() / getWidth(), 0, 0, 0, (float) dest.getHeight() / getHeight(), 0};
            Rect area = clip != null ? clip : new Rect(0, 0, dest.getWidth(), dest.getHeight());
            for (float[] s : shapes) { // PDF y grows upwards; the page's top-left is (0,0) here
                float top = box[3] - s[1] - s[3];
                int l = Math.max(area.left, Math.round(v[0] * (s[0] - box[0]) + v[2])), r = Math.min(area.right, Math.round(v[0] * (s[0] - box[0] + s[2]) + v[2]));
                int t = Math.max(area.top, Math.round(v[4] * top + v[5])), b = Math.min(area.bottom, Math.round(v[4] * (top + s[3]) + v[5]));
                if (l >= r || t >= b) continue;
                int[] black = new int[(r - l) * (b - t)];
                Arrays.fill(black, 0xff000000);
                dest.setPixels(black, 0, r - l, l, t, r - l, b - t);
            }
        }
    }
}
