package C3;

/** Stand-in: createSimpleCoroutineForSuspendFunction$1 (RestrictedContinuationImpl) under its minified name: passes the result on. */
public final class d_2 extends D3.BaseContinuationImpl {
    public d_2(B3.Continuation completion) { super(completion); }

    @Override public Object j(Object result) { kotlin.ResultKt.throwOnFailure(result); return result; }
}
