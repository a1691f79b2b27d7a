package C3;

/** Stand-in: createCoroutineFromSuspendFunction$2 (ContinuationImpl with context) under its minified name. */
public final class c_2 extends D3.BaseContinuationImpl {
    private final Object receiver;
    private final kotlin.jvm.functions.Function2 block;
    private int label;

    public c_2(B3.Continuation completion, kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block, Object receiver) {
        super(completion, context);
        this.receiver = receiver;
        this.block = block;
    }

    @Override public Object j(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // Later resumes keep returning result, where the library throws once the coroutine has
        // completed.
        return label++ == 0 ? block.invoke(receiver, this) : result;
    }
}
