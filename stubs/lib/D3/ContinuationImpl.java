package D3;

import kotlin.coroutines.Continuation;

/** Stand-in: readable name of ContinuationImpl; intercepted is the field the decompiled intercepted() caches in. */
public abstract class ContinuationImpl extends BaseContinuationImpl {
    public B3.Continuation intercepted;

    public ContinuationImpl(Continuation completion) { super(completion); }

    public ContinuationImpl(Continuation completion, kotlin.coroutines.CoroutineContext context) { super(completion, context); }
}
