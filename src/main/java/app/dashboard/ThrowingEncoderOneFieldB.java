/*
 * Singleton whose a method always throws the error EncodingErrors.unsupported builds. Class
 * initialization creates INSTANCE before registering one WebSession entry carrying
 * IntAnnotation(1).
 */
package app.dashboard;

import errors.EncodingErrors;
import registry.CollectionRegistry;

public final class ThrowingEncoderOneFieldB implements L2.d_2 {
   public static final ThrowingEncoderOneFieldB INSTANCE = new ThrowingEncoderOneFieldB();

   // Encoding through this encoder always fails.
   @Override
   public final void a(Object value, Object context) {
      throw EncodingErrors.unsupported(value);
   }

   static {
      CollectionRegistry.register(CollectionRegistry.entry(WebSession.class, new IntAnnotation(1)));
   }
}
