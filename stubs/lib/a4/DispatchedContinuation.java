package a4;

/** Stand-in: readable name of kotlinx.coroutines.internal.DispatchedContinuation: resumes the continuation through the dispatcher. */
public final class DispatchedContinuation implements B3.Continuation {
    public final V3.CoroutineDispatcher dispatcher;
    public final B3.Continuation continuation;

    public DispatchedContinuation(V3.CoroutineDispatcher dispatcher, B3.Continuation continuation) { this.dispatcher = dispatcher; this.continuation = continuation; }

    @Override public B3.CoroutineContext getContext() { return continuation.getContext(); }

    /**
     * Intercepts anew on each resume and resumes that continuation, where the real class is itself
     * the intercepted continuation and dispatches directly.
     */
    @Override public void resumeWith(Object result) {
        kotlin.coroutines.ContinuationInterceptor i = dispatcher;
        kotlin.coroutines.Continuation<Object> real = i.interceptContinuation(continuation);
        real.resumeWith(result);
    }
}
