package C3;

/** Stand-in: createCoroutineFromSuspendFunction$1 (RestrictedContinuationImpl) under its minified name: runs block(receiver, this) once, then completes with its result. */
public final class b_2 extends D3.BaseContinuationImpl {
    private final Object receiver;
    private final kotlin.jvm.functions.Function2 block;
    private int label;

    public b_2(B3.Continuation completion, Object receiver, kotlin.jvm.functions.Function2 block) {
        super(completion);
        this.receiver = receiver;
        this.block = block;
    }

    @Override public Object j(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return label++ == 0 ? block.invoke(receiver, this) : result;
    }
}
