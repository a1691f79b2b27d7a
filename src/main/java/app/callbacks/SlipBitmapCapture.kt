/*
 * Prints the page's slips as a bitmap. It runs printPreparation through V3.y and undoes the page
 * restyling. Any file returned is decoded to a bitmap on IO and passed to BitmapPrintJob. When no
 * file or bitmap results, it falls back to printPage. The finally block recycles the bitmap and
 * clears isPrinting on every exit, including the early return and exceptions.
 */
package app.callbacks

import android.graphics.Bitmap
import app.brabeza.ConnectionRequest
import com.brabeza.app.MainActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MainActivity.slipBitmapCapture(request: ConnectionRequest, viaDevice: Boolean) {
    var bitmap: Bitmap? = null
    try {
        val capturePdf = V3.y(20_000L) {
            printPreparation(request)
        }
        // Undo the print restyling on the page.
        shell.webView.evaluateJavascript("(function(){var A=window.__mzApp;if(A&&A._unfit)A._unfit();})()", null)
        val capturedBitmap = when {
            capturePdf == null -> null
            else -> {
                val decoded = withContext(Dispatchers.IO) { FileBitmapDecoder(capturePdf, request, null).invokeSuspend(Unit) as Bitmap? }
                bitmap = decoded
                decoded
            }
        }
        if (capturedBitmap == null) {
            printPage()
            return
        }

        val printResult = withContext(Dispatchers.IO) { BitmapPrintJob(this@slipBitmapCapture, request, capturedBitmap, viaDevice, null).invokeSuspend(Unit) as app.printer.PrintResult }
        // A failed print shows its message in the current language; a successful one shows
        // nothing.
        if (!printResult.success) {
            showToast(printResult.localMessage(getStrings().language))
        }
    } finally {
        bitmap?.recycle()
        isPrinting = false
    }
}

/** The page print job as the Java caller launches it: slipBitmapCapture on the activity. */
class SlipBitmapCapture(
    private val activity: MainActivity,
    private val request: ConnectionRequest,
    private val viaDevice: Boolean,
    completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    /**
     * The scope argument is not used; completion must be a Continuation<Unit>, and the call
     * returns either the finished value or the suspension marker from
     * startCoroutineUninterceptedOrReturn.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { activity.slipBitmapCapture(request, viaDevice) }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}
