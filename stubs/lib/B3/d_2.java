package B3;

/** Stand-in: kotlin.coroutines.Continuation under its minified name. A real continuation passed by the real coroutine machinery is wrapped by of(..) so minified code can take it as d_2. */
public interface d_2 extends kotlin.coroutines.Continuation<Object> {
    static d_2 of(kotlin.coroutines.Continuation<?> c) { return c == null || c instanceof d_2 ? (d_2) c : new ContinuationAdapter(c); }

    /** Wraps x when it is a continuation that is not a B3.Continuation (so either minified cast succeeds); any other value comes back as is. */
    static Object adapt(Object x) { return x instanceof kotlin.coroutines.Continuation && !(x instanceof Continuation) ? new ContinuationAdapter((kotlin.coroutines.Continuation<?>) x) : x; }
}
