package D3;

import kotlin.coroutines.Continuation;

/** Stand-in: readable name of SuspendLambda; a D3.j_2 whose create is g(B3.Continuation, Object) and whose body is invokeSuspend. */
public abstract class SuspendLambda extends j_2 implements B3.Continuation {
    public SuspendLambda(int arity, Continuation completion) { super(arity, completion); }

    public abstract B3.Continuation g(B3.Continuation completion, Object value);

    @Override public B3.d_2 g(B3.d_2 completion, Object value) { return g(B3.Continuation.of(completion), value); }

    @Override public Continuation g(Continuation completion, Object value) { return g(B3.Continuation.of(completion), value); }

    @Override public B3.CoroutineContext getContext() { return B3.CoroutineContext.of(super.getContext()); }
}
