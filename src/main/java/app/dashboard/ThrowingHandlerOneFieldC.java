/*
 * Singleton handler whose fail always throws the exception Exceptions.create builds from value,
 * ignoring extra. Class loading registers a RegisteredType binding on IndexedKey(1).
 */
package app.dashboard;

import app.push.pulse.Exceptions;
import app.stations.Registry;
import handlers.Handler;

public final class ThrowingHandlerOneFieldC implements Handler {
   public static final ThrowingHandlerOneFieldC INSTANCE = new ThrowingHandlerOneFieldC();

   static {
      Registry.register(Registry.bind(RegisteredType.class, new IndexedKey(1)));
   }

   @Override
   public final void fail(Object value, Object extra) {
      throw Exceptions.create(value);
   }
}
