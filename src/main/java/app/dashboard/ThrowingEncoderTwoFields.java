/*
 * Singleton whose a method throws what EncodingErrors.unsupported returns. Its static block, run
 * after INSTANCE is created, registers a WebSession entry with CollectionRegistry.
 */
package app.dashboard;

import errors.EncodingErrors;
import registry.CollectionRegistry;

import java.util.HashMap;

public final class ThrowingEncoderTwoFields implements L2.d_2 {
   public static final ThrowingEncoderTwoFields INSTANCE = new ThrowingEncoderTwoFields();

   // Encoding through this encoder always fails.
   @Override
   public final void a(Object value, Object context) {
      throw EncodingErrors.unsupported(value);
   }

   static {
      HashMap annotations = CollectionRegistry.entry(WebSession.class, new IntAnnotation(1));
      // Only the map produced after withIndex 2 is registered, and the first entry serves only as
      // its input.
      annotations = CollectionRegistry.entry(WebSession.class, CollectionRegistry.withIndex(annotations, 2));
      CollectionRegistry.register(annotations);
   }
}
