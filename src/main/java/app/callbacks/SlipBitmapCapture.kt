package app.callbacks

import android.graphics.Bitmap
import app.brabeza.ConnectionRequest
import com.brabeza.app.MainActivity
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
                val waveform = withContext(Dispatchers.IO, SlipFileDecoder(capturePdf, request))
                bitmap = waveform
                waveform
            }
        }
        // Without a PDF or a bitmap, the page is printed the ordinary way.
        if (capturedBitmap == null) {
            printPage()
            return
        }

        val physicalHandler = withContext(Dispatchers.IO, SlipPrintJob(this, request, capturedBitmap, viaDevice))
        if (!physicalHandler.success) {
            showToast(physicalHandler.localMessage(getStrings().language))
        }
    } finally {
        // Runs on every path, including the early return and exceptions, so the bitmap is freed
        // and isPrinting is cleared.
        bitmap?.recycle()
        isPrinting = false
    }
}
