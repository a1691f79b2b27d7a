package app.dashboard;

import rendering.RenderStateBuilder;

public final class RenderState {
   public final PdfDocument document;
   public final RenderSettings settings;
   public final PrinterConfig printer;

   public RenderState(RenderStateBuilder builder) {
      this.document = (PdfDocument) builder.document;
      this.settings = (RenderSettings) builder.settings;
      this.printer = (PrinterConfig) builder.printer;
   }
}
