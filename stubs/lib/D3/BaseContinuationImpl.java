package D3;

import kotlin.coroutines.Continuation;

/** Stand-in: readable name of BaseContinuationImpl (a real ContinuationImpl here) with create under its minified name g. */
public abstract class BaseContinuationImpl extends c_2 implements B3.Continuation {
    public BaseContinuationImpl(Continuation completion) { super(completion); }

    public BaseContinuationImpl(Continuation completion, kotlin.coroutines.CoroutineContext context) { super(completion, context); }

    public B3.Continuation g(B3.Continuation completion, Object value) { throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden"); }

    @Override public B3.CoroutineContext getContext() { return B3.CoroutineContext.of(super.getContext()); }
}
