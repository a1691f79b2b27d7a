package D3;

import kotlin.coroutines.Continuation;

/** Stand-in: kotlin.coroutines.jvm.internal.ContinuationImpl under its minified name; extends the real ContinuationImpl, j = invokeSuspend. */
public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements B3.d_2 {
    public c_2(Continuation completion) { super(completion); }

    public c_2(Continuation completion, kotlin.coroutines.CoroutineContext context) { super(completion, context); }

    public Object j(Object result) { throw new IllegalStateException("invokeSuspend not written"); }

    @Override protected Object invokeSuspend(Object result) { return j(result); }
}
