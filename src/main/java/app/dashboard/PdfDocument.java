package app.dashboard;

/** ML Kit code-scanner log event part (RenderState.document). */
public final class PdfDocument { }
