package B3;

/** Stand-in helper: a real kotlin.coroutines.Continuation seen as B3.Continuation; resumes hand on to it. */
final class ContinuationAdapter implements Continuation, kotlin.coroutines.jvm.internal.CoroutineStackFrame {
    final kotlin.coroutines.Continuation<Object> real;

    @SuppressWarnings("unchecked")
    ContinuationAdapter(kotlin.coroutines.Continuation<?> real) { this.real = (kotlin.coroutines.Continuation<Object>) real; }

    @Override public CoroutineContext getContext() { return CoroutineContext.of(real.getContext()); }
    @Override public void resumeWith(Object result) { real.resumeWith(result); }
    @Override public kotlin.coroutines.jvm.internal.CoroutineStackFrame getCallerFrame() { return real instanceof kotlin.coroutines.jvm.internal.CoroutineStackFrame ? (kotlin.coroutines.jvm.internal.CoroutineStackFrame) real : null; }
    /**
     * Always null, so debug stack traces get no frame for this wrapper.
     */
    @Override public StackTraceElement getStackTraceElement() { return null; }
    @Override public String toString() { return real.toString(); }
}
