/*
 * Singleton handler whose fail always throws the exception Exceptions.create builds from value,
 * ignoring extra. Loading the class registers a RegisteredType binding keyed through indices 1 to
 * 3.
 */
package app.dashboard;

import app.push.pulse.Exceptions;
import app.stations.Registry;
import handlers.Handler;

public final class ThrowingHandlerThreeFieldsC implements Handler {
   public static final ThrowingHandlerThreeFieldsC INSTANCE = new ThrowingHandlerThreeFieldsC();

   static {
      // IndexedKey(1) is wrapped by nested bind and withIndex calls adding indices 2 and then 3.
      Registry.register(Registry.bind(RegisteredType.class, Registry.withIndex(Registry.bind(RegisteredType.class, Registry.withIndex(Registry.bind(RegisteredType.class, new IndexedKey(1)), 2)), 3)));
   }

   @Override
   public final void fail(Object value, Object extra) {
      throw Exceptions.create(value);
   }
}
