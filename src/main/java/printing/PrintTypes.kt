package printing

/** A server bill row is drawn as a receipt line. */
typealias PrintLine = app.brabeza.ReceiptLine
typealias LineStyle = app.brabeza.LineStyle
typealias LineAlign = app.receipt.Alignment

/** Outcome of reporting a job done: LOST = the claim is no longer ours (409), no retry. */
enum class ReportStatus { OK, FAIL, LOST }
