package app.dashboard;

/** ML Kit code-scanner log event part (CodeScannerLogEvent.document). */
public final class PdfDocument { }
