/*
 * Holds the document, settings and log record taken from a RenderStateBuilder. Each value is cast,
 * so a builder holding other types throws ClassCastException.
 */
package app.dashboard;

import rendering.RenderStateBuilder;

public final class CodeScannerLogEvent {
   public final PdfDocument document;
   public final RenderSettings settings;
   public final CodeScannerLogRecord record;

   public CodeScannerLogEvent(RenderStateBuilder builder) {
      this.document = (PdfDocument) builder.document;
      this.settings = (RenderSettings) builder.settings;
      this.record = (CodeScannerLogRecord) builder.printer;
   }
}
