package app.callbacks

import app.brabeza.Printer
import com.brabeza.app.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

// Offline KOT print: prints on the printer, clears the printing flag, shows the
// result and reports it back for printerId.
class PrintKotTask(
    private val activity: MainActivity,
    private val printerId: Int,
    private val printer: Printer
) {

    /** Any failure other than cancellation counts as "fail". */
    suspend fun run() {
        val out = try {
            withContext(Dispatchers.IO) { PrintReceiptCoroutine(activity, printer).run() as String }
        } catch (e: CancellationException) {
            // Cleared before rethrowing, so a cancelled print does not leave isPrinting true;
            // nothing is reported in that case.
            activity.isPrinting = false
            throw e
        } catch (e: Exception) {
            "fail"
        }
        activity.isPrinting = false
        // A result other than "ok" or "fail" shows no toast but is still reported.
        if (out == "ok") {
            activity.showToast(if (activity.getStrings().bengali) "KOT প্রিন্ট হয়েছে" else "KOT printed")
        } else if (out == "fail") {
            activity.showToast(
                if (activity.getStrings().bengali) "প্রিন্টার উত্তর দিচ্ছে না — প্রিন্টার চালু ও কাছে আছে কিনা দেখুন"
                else "Printer is not answering — check it is on and near"
            )
        }
        // Every outcome except cancellation is reported, including "fail" from a caught exception.
        activity.shell.replyToKot(printerId, out)
    }
}
