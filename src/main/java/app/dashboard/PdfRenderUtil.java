/*
 * Turns the first page of a PDF into a bitmap of a given width, cropped to its printed area.
 * renderFirstPageBitmap scales page 0 to the target width and caps the height at 16000 pixels. It
 * asks findInkBounds for the first and last rows holding a dark pixel, then renders only those
 * rows, plus a margin, onto white. Both methods use the same scale matrix, so the row numbers
 * found by the scan match the final render.
 */
package app.dashboard;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import java.io.File;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.io.CloseableKt;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

public abstract class PdfRenderUtil {
   // Returns the first and last pixel rows that contain dark content, or null if the page is blank.
   public static IntRange findInkBounds(PdfRenderer.Page page, int pageWidthPx, int totalHeightPx, float scale) {
      // Scanning in 1024-row strips bounds memory: at a width of 576 the pixel buffer holds 589824
      // ints, whatever the page height.
      int band = 1024;
      Bitmap strip = Bitmap.createBitmap(pageWidthPx, band, Bitmap.Config.ARGB_8888);
      int[] pixels = new int[pageWidthPx * band];
      int top = -1;
      int bottom = -1;

      try {
         for (int stripTop = 0; stripTop < totalHeightPx; stripTop += band) {
            strip.eraseColor(-1);
            Matrix matrix = new Matrix();
            matrix.setScale(scale, scale);
            // Shifting the page up by stripTop puts page rows stripTop to stripTop+1023 into the
            // strip.
            matrix.postTranslate(0.0F, (float)(-stripTop));
            page.render(strip, null, matrix, PdfRenderer.Page.RENDER_MODE_FOR_PRINT);
            strip.getPixels(pixels, 0, pageWidthPx, 0, 0, pageWidthPx, band);
            // The last strip may reach past the page, and its extra rows are ignored.
            int rows = Math.min(band, totalHeightPx - stripTop);

            for (int row = 0; row < rows; ++row) {
               int base = row * pageWidthPx;

               for (int x = 0; x < pageWidthPx; ++x) {
                  int pixel = pixels[base + x];
                  // Mostly transparent pixels count as white; otherwise use integer luma.
                  int luminance = pixel >>> 24 < 128 ? 255 : ((pixel >> 16 & 255) * 299 + (pixel >> 8 & 255) * 587 + (pixel & 255) * 114) / 1000;
                  // Dark means luma below 160. Pure red gives 255*299/1000 = 76 and counts as
                  // dark, while mid grey 160 gives exactly 160 and does not.
                  if (luminance < 160) {
                     if (top < 0) {
                        top = stripTop + row;
                     }

                     bottom = stripTop + row;
                     // One dark pixel settles the row, so the rest of that row is skipped. top is
                     // set only once, and bottom moves to each later dark row.
                     break;
                  }
               }
            }
         }
      } finally {
         strip.recycle();
      }

      // A zero or negative height skips the loop entirely and also yields null.
      return top < 0 ? null : new IntRange(top, bottom);
   }

   // Renders the first page scaled to the target width and cropped to its inked area.
   public static Bitmap renderFirstPageBitmap(File pdfFile, int targetWidth) throws Exception {
      ParcelFileDescriptor pfd = ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY);
      Bitmap result;

      try {
         PdfRenderer renderer = new PdfRenderer(pfd);

         try {
            if (renderer.getPageCount() == 0) {
               result = null;
            } else {
               PdfRenderer.Page page = renderer.openPage(0);

               try {
                  // A 288-point-wide page at targetWidth 576 gives scale 2.0, so a height of 842
                  // points becomes 1684 rows.
                  float scale = (float)targetWidth / page.getWidth();
                  int totalHeight = Math.min((int)(page.getHeight() * scale), 16000);
                  IntProgression ink = findInkBounds(page, targetWidth, totalHeight, scale);
                  if (ink == null) {
                     result = null;
                  } else {
                     // Keep a small margin around the inked rows.
                     int cropTop = Math.max(0, ink.getFirst() - 8);
                     // The bottom bound is exclusive. Ink rows 100 to 500 give cropTop 92 and
                     // cropBottom 509, a 417-row bitmap with eight spare rows on each side.
                     int cropBottom = Math.min(totalHeight, ink.getLast() + 9);
                     result = Bitmap.createBitmap(targetWidth, cropBottom - cropTop, Bitmap.Config.ARGB_8888);
                     // Filling with white first gives the crop a white background wherever the
                     // page draws nothing.
                     new Canvas(result).drawColor(-1);
                     Matrix matrix = new Matrix();
                     matrix.setScale(scale, scale);
                     matrix.postTranslate(0.0F, (float)(-cropTop));
                     page.render(result, null, matrix, PdfRenderer.Page.RENDER_MODE_FOR_PRINT);
                  }
               } catch (Throwable e) {
                  AutoCloseableKt.closeFinally(page, e);
                  throw e;
               }

               page.close();
            }
         } catch (Throwable e) {
            AutoCloseableKt.closeFinally(renderer, e);
            throw e;
         }

         renderer.close();
      } catch (Throwable e) {
         CloseableKt.closeFinally(pfd, e);
         throw e;
      }

      CloseableKt.closeFinally(pfd, null);
      return result;
   }
}
