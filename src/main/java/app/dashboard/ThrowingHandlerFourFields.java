/*
 * Singleton handler whose fail always throws the exception Exceptions.create builds from value,
 * ignoring extra. Loading the class registers a RegisteredType binding keyed through indices 1 to
 * 4.
 */
package app.dashboard;

import app.push.pulse.Exceptions;
import app.stations.Registry;
import handlers.Handler;

public final class ThrowingHandlerFourFields implements Handler {
   public static final ThrowingHandlerFourFields INSTANCE = new ThrowingHandlerFourFields();

   static {
      // IndexedKey(1) is wrapped by nested bind and withIndex calls adding indices 2, 3 and 4 in
      // turn.
      Registry.register(Registry.bind(RegisteredType.class, Registry.withIndex(Registry.bind(RegisteredType.class, Registry.withIndex(Registry.bind(RegisteredType.class, Registry.withIndex(Registry.bind(RegisteredType.class, new IndexedKey(1)), 2)), 3)), 4)));
   }

   @Override
   public final void fail(Object value, Object extra) {
      throw Exceptions.create(value);
   }
}
