/*
 * Singleton handler whose fail always throws the exception Exceptions.create builds from value,
 * ignoring extra. Class loading registers a RegisteredType binding on indices 1 and 2.
 */
package app.dashboard;

import app.push.pulse.Exceptions;
import app.stations.Registry;
import handlers.Handler;

public final class ThrowingHandlerTwoFieldsB implements Handler {
   public static final ThrowingHandlerTwoFieldsB INSTANCE = new ThrowingHandlerTwoFieldsB();

   static {
      // IndexedKey(1) is bound, then wrapped with index 2 and bound again.
      Registry.register(Registry.bind(RegisteredType.class, Registry.withIndex(Registry.bind(RegisteredType.class, new IndexedKey(1)), 2)));
   }

   @Override
   public final void fail(Object value, Object extra) {
      throw Exceptions.create(value);
   }
}
