/*
 * Writes a CodeScannerLogRecord through an encoder context as four named fields, each with a
 * descriptor that carries a tag annotation numbered 1 to 4. The static block builds the
 * descriptors once, before INSTANCE can be used. Method a writes the fields in tag order and hands
 * each value over as is, including nulls, so what happens to an absent value is up to the context.
 */
package app.dashboard;

import properties.PropertyMaps;
import registry.CollectionRegistry;

import java.io.IOException;
import java.util.HashMap;

public final class CodeScannerLogRecordEncoder implements L2.d_2 {
   public static final L2.c_2 allowManualInputField;
   public static final CodeScannerLogRecordEncoder INSTANCE = new CodeScannerLogRecordEncoder();
   public static final L2.c_2 errorCodeField;
   public static final L2.c_2 durationMsField;
   public static final L2.c_2 supportedFormatsField;

   @Override
   public final void a(Object value, Object context) throws IOException {
      CodeScannerLogRecord record = (CodeScannerLogRecord) value;
      L2.e_2 encoderContext = (L2.e_2) context;
      encoderContext.e(supportedFormatsField, record.supportedFormats);
      encoderContext.e(durationMsField, record.durationMs);
      encoderContext.e(errorCodeField, record.errorCode);
      encoderContext.e(allowManualInputField, record.allowManualInput);
   }

   static {
      // Each annotation map holds a single IntAnnotation keyed under WebSession.class. That number
      // is the field's tag, and the tags follow the order in which a writes the fields.
      HashMap annotations = CollectionRegistry.entry(WebSession.class, new IntAnnotation(1));
      supportedFormatsField = new L2.c_2("supportedFormats", PropertyMaps.withAnnotations(annotations));
      annotations = CollectionRegistry.entry(WebSession.class, new IntAnnotation(2));
      durationMsField = new L2.c_2("durationMs", PropertyMaps.withAnnotations(annotations));
      annotations = CollectionRegistry.entry(WebSession.class, new IntAnnotation(3));
      errorCodeField = new L2.c_2("errorCode", PropertyMaps.withAnnotations(annotations));
      annotations = CollectionRegistry.entry(WebSession.class, new IntAnnotation(4));
      allowManualInputField = new L2.c_2("allowManualInput", PropertyMaps.withAnnotations(annotations));
   }
}
