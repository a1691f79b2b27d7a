package B3;

import kotlin.jvm.functions.Function2;

/** Stand-in: readable name of kotlin.coroutines.CoroutineContext; of(..) views a real context as this type, handing every call on to it. */
public interface CoroutineContext extends kotlin.coroutines.CoroutineContext {
    static CoroutineContext of(kotlin.coroutines.CoroutineContext c) {
        if (c == null || c instanceof CoroutineContext) return (CoroutineContext) c;
        if (c == kotlin.coroutines.EmptyCoroutineContext.INSTANCE) return EmptyCoroutineContext.INSTANCE;
        return new View(c);
    }

    final class View implements CoroutineContext {
        public final kotlin.coroutines.CoroutineContext real;
        View(kotlin.coroutines.CoroutineContext real) { this.real = real; }
        @Override public <E extends Element> E get(Key<E> key) { return real.get(key); }
        @Override public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> op) { return real.fold(initial, op); }
        /**
         * A View argument is unwrapped, and the real context's sum comes back unwrapped rather
         * than as a B3.CoroutineContext.
         */
        @Override public kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext context) { return real.plus(context instanceof View ? ((View) context).real : context); }
        @Override public kotlin.coroutines.CoroutineContext minusKey(Key<?> key) { return real.minusKey(key); }
        @Override public boolean equals(Object o) { return real.equals(o instanceof View ? ((View) o).real : o); }
        @Override public int hashCode() { return real.hashCode(); }
        @Override public String toString() { return real.toString(); }
    }
}
