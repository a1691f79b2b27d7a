package coroutinecontext;

/** Stand-in: readable name of kotlin.coroutines.CoroutineContext as the decompiled dispatchers take it; of(..) views a real context as this type. */
public interface ContextElement extends kotlin.coroutines.CoroutineContext {
    static ContextElement of(kotlin.coroutines.CoroutineContext c) {
        if (c == null || c instanceof ContextElement) return (ContextElement) c;
        return new ContextElement() {
            @Override public <E extends Element> E get(Key<E> key) { return c.get(key); }
            @Override public <R> R fold(R initial, kotlin.jvm.functions.Function2<? super R, ? super Element, ? extends R> op) { return c.fold(initial, op); }
            @Override public kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext context) { return c.plus(context); }
            @Override public kotlin.coroutines.CoroutineContext minusKey(Key<?> key) { return c.minusKey(key); }
            @Override public String toString() { return c.toString(); }
        };
    }
}
