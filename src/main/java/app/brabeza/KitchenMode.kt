package app.brabeza

import android.content.Context
import android.os.Build
import app.dashboard.PrinterStore
import app.dashboard.PulseKeyFormat
import app.dashboard.ReceiptBitmaps
import app.notify.ApiSuccess
import app.printer.PrintDispatcher
import printing.PrintServerApi

/**
 * Kitchen mode's job poller: fetches the print jobs of this phone's stations from the server, prints
 * each on the printers of its station (bills on the receipt printers), `copies` times, and reports
 * each job done. Called every 15 s by the kitchen loop and on a `k:"print"` push; one run at a time.
 */
object KitchenMode {
    private val lock = Any()

    @JvmStatic
    fun refresh(ctx: Context) = synchronized(lock) {
        val token = ctx.getSharedPreferences("mz_app", Context.MODE_PRIVATE).getString("device_key", null)
            ?.let { PulseKeyFormat.decode(it) } ?: return@synchronized
        val printers = PrinterStore.loadPrinters(ctx).filterIsInstance<ConnectionRequest>()
            .filter { it.type != ConnectionType.SYSTEM }
        val stations = printers.flatMap { it.stations }.toSortedSet().map { it.toString() }
        if (stations.isEmpty()) return@synchronized
        val result = PrintServerApi.requestJobs(token, stations, Build.MODEL ?: "")
        if (result !is ApiSuccess) return@synchronized
        @Suppress("UNCHECKED_CAST")
        for (job in result.value as List<Printer>) {
            val targets = printers.filter { if (job.lines != null) it.receipt else job.stationId in it.stations }
                .distinctBy { it.address }
            var error = if (targets.isEmpty()) "No printer for this ticket" else ""
            for (cr in targets) {
                val copy = Printer(job.id, job.claim, job.stationId, job.station, cr.paper, job.copies, job.no, job.kind,
                    job.source, job.table, job.time, job.note, job.customer, job.reprint, job.items, job.lines)
                val bitmap = ReceiptBitmaps.renderReceipt(ctx, copy, cr.getPaperWidthDots())
                try {
                    for (n in 1..job.copies) {
                        val printed = PrintDispatcher.printSynchronized(ctx, cr, bitmap, false)
                        if (!printed.success) {
                            error = printed.englishMessage
                            break
                        }
                    }
                } finally {
                    bitmap.recycle()
                }
            }
            // LOST: the claim is no longer ours (409); the job is not retried.
            PrintServerApi.reportPrintDone(token, job.id, job.claim, error.isEmpty(), error)
        }
    }
}
