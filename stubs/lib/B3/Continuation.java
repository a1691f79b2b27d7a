package B3;

/** Stand-in: readable name of kotlin.coroutines.Continuation (a B3.d_2) whose context is a B3.CoroutineContext. */
public interface Continuation extends d_2 {
    @Override
    CoroutineContext getContext();

    static Continuation of(kotlin.coroutines.Continuation<?> c) { return c == null || c instanceof Continuation ? (Continuation) c : new ContinuationAdapter(c); }
}
