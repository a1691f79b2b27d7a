/*
 * Receives the receipt count returned by a WebView script and, when that count is non-zero, prints
 * the WebView's page into slip.pdf in the cache directory. The count is parsed as a base-10 int
 * without throwing. The PDF is written by MzPdf.write using page attributes built from the
 * printer's paper width. The continuation is resumed through a CompletionHandler: on the success
 * path PdfWriteCallback receives that handler along with the file, while open failures, write
 * failures and a zero count lead to a null resume.
 */
package app.callbacks;

import android.os.ParcelFileDescriptor;
import android.print.MzPdf;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.brabeza.app.MainActivity;

import java.io.File;

import app.brabeza.ConnectionRequest;
import app.print.PdfWriteCallback;

import kotlin.jvm.internal.Intrinsics;

import V3.h_2;
import kotlin.text.CharsKt;

public final class PrintCallback implements ValueCallback
{
    public final h_2 continuation;
    public final MainActivity activity;
    public final ConnectionRequest settings;

    public PrintCallback(h_2 continuation, MainActivity activity, ConnectionRequest settings)
    {
        this.continuation = continuation;
        this.activity = activity;
        this.settings = settings;
    }

    /**
     * value is the receipt count the preparation script returned, as text. A null, malformed,
     * overflowing or zero value skips printing, and the continuation is resumed with null.
     */
    @Override
    public final void onReceiveValue(Object value)
    {
        String countText = (String)value;
        int receiptCount = 0;
        if(countText != null)
        {
            CharsKt.checkRadix(10);
            // Decimal parse that yields null on malformed input or int overflow
            Integer parsed = null;
            parse:
            {
                int length = countText.length();
                if(length == 0)
                {
                    break parse;
                }
                char first = countText.charAt(0);
                // limit is the most negative total allowed: -2147483647 for a positive number and
                // Integer.MIN_VALUE after a minus sign.
                int limit = -2147483647;
                int index;
                boolean negative;
                // A first character below '0' can only be a sign, and a lone sign fails; other
                // non-digits such as 'a' pass this test and fail in the loop through
                // Character.digit.
                if(Intrinsics.compare(first, 48) < 0)
                {
                    if(length == 1)
                    {
                        break parse;
                    }
                    if(first == '+')
                    {
                        index = 1;
                        negative = false;
                    }
                    else if(first == '-')
                    {
                        limit = Integer.MIN_VALUE;
                        index = 1;
                        negative = true;
                    }
                    else
                    {
                        break parse;
                    }
                }
                else
                {
                    index = 0;
                    negative = false;
                }
                // Accumulates negatively so the minimum value fits
                int total = 0;
                // -59652323 is -2147483647 / 36 truncated; while total stays above it, no overflow
                // check is needed. The first time total drops below it, the exact bound limit / 10
                // takes its place, and any later drop below that ends the parse.
                int limitBeforeMultiply = -59652323;
                for(; index < length; index++)
                {
                    int digit = Character.digit((int)countText.charAt(index), 10);
                    if(digit < 0)
                    {
                        break parse;
                    }
                    if(total < limitBeforeMultiply)
                    {
                        if(limitBeforeMultiply != -59652323)
                        {
                            break parse;
                        }
                        limitBeforeMultiply = limit / 10;
                        if(total < limitBeforeMultiply)
                        {
                            break parse;
                        }
                    }
                    // With "2147483648", total is -214748364 after nine digits and the bound
                    // becomes -214748364; multiplied is -2147483640, which is below limit + 8 =
                    // -2147483639, so the result is null. With "2147483647", limit + 7 =
                    // -2147483640 is not exceeded and total ends at -2147483647.
                    int multiplied = total * 10;
                    if(multiplied < limit + digit)
                    {
                        break parse;
                    }
                    total = multiplied - digit;
                }
                // Positive input flips the negative total, which cannot overflow because its limit
                // stops it at -2147483647.
                parsed = negative ? total : -total;
            }
            if(parsed != null)
            {
                receiptCount = parsed;
            }
        }


        h_2 continuation = this.continuation;
        // Any non-zero count goes on to print, negative counts included.
        if(receiptCount != 0)
        {
            // The PDF comes from the WebView of the activity's shell, whose context also supplies
            // the cache directory.
            WebView webView = this.activity.getShell().webView;
            int widthDots = this.settings.getPaperWidthDots();
            CompletionHandler cb = new CompletionHandler(continuation);
            Intrinsics.checkNotNullParameter(webView, "view");
            // Every print reuses the same slip.pdf name in the cache directory.
            File pdf = new File(webView.getContext().getCacheDir(), "slip.pdf");
            ParcelFileDescriptor pfd;

                try
                {
                    // If the file cannot be opened, cb receives null, which resumes the
                    // continuation with null.
                    pfd = ParcelFileDescriptor.open(pdf, 1006632960);
                }
                catch(Exception unused)
                {
                    cb.invoke(null);
                    return;
                }


                // Sizes are in mils: width from the dot count at 8 dots/mm, height 2000 mm
                PrintAttributes attrs = new PrintAttributes.Builder()
                    .setMediaSize(new PrintAttributes.MediaSize("mz_slip", "slip", Math.round(((float)widthDots) / 8f / 25.4f * 1000f), Math.round(78740.16f)))
                    .setResolution(new PrintAttributes.Resolution("mz", "mz", 203, 203))
                    .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
                    .setColorMode(PrintAttributes.COLOR_MODE_MONOCHROME)
                    .build();
                // For 576 dots the width is 576 / 8 = 72 mm, or 2.835 in, rounded to 2835 mils;
                // the 203 dpi resolution matches 8 dots per millimetre.
                Intrinsics.checkNotNullExpressionValue(attrs, "build(...)");


                try
                {
                    MzPdf mzPdf = MzPdf.INSTANCE;
                    PrintDocumentAdapter adapter = webView.createPrintDocumentAdapter("slip");
                    Intrinsics.checkNotNullExpressionValue(adapter, "createPrintDocumentAdapter(...)");
                    Intrinsics.checkNotNull(pfd);
                    // On this path cb is handed to PdfWriteCallback along with the descriptor and
                    // the file, so the method returns without resuming the continuation itself.
                    mzPdf.write(
                        adapter,
                        attrs,
                        pfd,
                        new PdfWriteCallback(pfd, cb, pdf));
                    return;
                }
                catch(Throwable e)
                {
                    // If writing throws, the descriptor is closed with any close error ignored,
                    // and then cb gets null.
                    try
                    {
                        pfd.close();
                    }
                    catch(Exception ignored)
                    {
                    }
                    cb.invoke(null);
                    return;
                }
        }
        // A zero count also resumes with null, and again only when v() is true.
        if(continuation.v())
        {
            continuation.o(null);
        }
    }
}
