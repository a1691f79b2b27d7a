package D3;

import kotlin.coroutines.Continuation;

/**
 * Stand-in: kotlin.coroutines.jvm.internal.SuspendLambda under its minified name; extends the real SuspendLambda.
 * g = create(completion, value), j = invokeSuspend. The real builders start it through create(..), which hands on
 * to g with the completion seen as B3.d_2 and a real CoroutineScope receiver seen as V3.w_2.
 */
public abstract class j_2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements B3.d_2 {
    public j_2(int arity, Continuation completion) { super(arity, completion); }

    /** create under its minified name; subclasses write one of the two overloads. */
    public B3.d_2 g(B3.d_2 completion, Object value) { return B3.d_2.of(g((Continuation) completion, value)); }

    public Continuation g(Continuation completion, Object value) { return g(B3.d_2.of(completion), value); }

    /** invokeSuspend under its minified name. */
    public Object j(Object result) { throw new IllegalStateException("invokeSuspend not written"); }

    @Override protected Object invokeSuspend(Object result) { return j(result); }

    @Override public Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return cast(g(B3.d_2.of(completion), V3.w_2.adapt(value)));
    }

    @Override public Continuation<kotlin.Unit> create(Continuation<?> completion) {
        return cast(g(B3.d_2.of(completion), null));
    }

    @SuppressWarnings("unchecked")
    static Continuation<kotlin.Unit> cast(Object c) { return (Continuation<kotlin.Unit>) c; }
}
