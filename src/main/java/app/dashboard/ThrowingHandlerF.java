package app.dashboard;

import app.push.pulse.Exceptions;
import app.stations.Registry;
import handlers.Handler;

public final class ThrowingHandlerF implements Handler {
   public static final ThrowingHandlerF INSTANCE = new ThrowingHandlerF();

   static {
      Registry.register(Registry.bind(RegisteredType.class, new IndexedKey(1)));
   }

   @Override
   public final void fail(Object value, Object extra) {
      throw Exceptions.create(value);
   }
}
