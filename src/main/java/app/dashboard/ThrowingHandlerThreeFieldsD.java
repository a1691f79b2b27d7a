package app.dashboard;

import app.push.pulse.Exceptions;
import app.stations.Registry;
import handlers.Handler;

public final class ThrowingHandlerThreeFieldsD implements Handler {
   public static final ThrowingHandlerThreeFieldsD INSTANCE = new ThrowingHandlerThreeFieldsD();

   static {
      Class<RegisteredType> first = RegisteredType.class;
      Class<RegisteredType> second = RegisteredType.class;
      Registry.register(Registry.bind(RegisteredType.class, Registry.withIndex(Registry.bind(second, Registry.withIndex(Registry.bind(first, new IndexedKey(1)), 2)), 3)));
   }

   @Override
   public final void fail(Object value, Object extra) {
      throw Exceptions.create(value);
   }
}
