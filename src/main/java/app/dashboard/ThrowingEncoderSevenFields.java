/*
 * Singleton whose a method throws the error built by EncodingErrors.unsupported. Its static block
 * runs once, on class initialization after INSTANCE is created, and registers a WebSession entry
 * in CollectionRegistry.
 */
package app.dashboard;

import errors.EncodingErrors;
import registry.CollectionRegistry;

import java.util.HashMap;

public final class ThrowingEncoderSevenFields implements L2.d_2 {
   public static final ThrowingEncoderSevenFields INSTANCE = new ThrowingEncoderSevenFields();

   // Encoding through this encoder always fails.
   @Override
   public final void a(Object value, Object context) {
      throw EncodingErrors.unsupported(value);
   }

   static {
      HashMap annotations = CollectionRegistry.entry(WebSession.class, new IntAnnotation(1));
      // Each step passes the previous map through withIndex with the next number, from 2 up to 7,
      // and wraps the result in a fresh WebSession entry. Only the final map is registered.
      annotations = CollectionRegistry.entry(WebSession.class, CollectionRegistry.withIndex(annotations, 2));
      annotations = CollectionRegistry.entry(WebSession.class, CollectionRegistry.withIndex(annotations, 3));
      annotations = CollectionRegistry.entry(WebSession.class, CollectionRegistry.withIndex(annotations, 4));
      annotations = CollectionRegistry.entry(WebSession.class, CollectionRegistry.withIndex(annotations, 5));
      annotations = CollectionRegistry.entry(WebSession.class, CollectionRegistry.withIndex(annotations, 6));
      annotations = CollectionRegistry.entry(WebSession.class, CollectionRegistry.withIndex(annotations, 7));
      CollectionRegistry.register(annotations);
   }
}
