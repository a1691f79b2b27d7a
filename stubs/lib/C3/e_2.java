package C3;

/** Stand-in: createSimpleCoroutineForSuspendFunction$2 (ContinuationImpl with context) under its minified name: passes the result on. */
public final class e_2 extends D3.BaseContinuationImpl {
    public e_2(B3.Continuation completion, kotlin.coroutines.CoroutineContext context) { super(completion, context); }

    @Override public Object j(Object result) { kotlin.ResultKt.throwOnFailure(result); return result; }
}
