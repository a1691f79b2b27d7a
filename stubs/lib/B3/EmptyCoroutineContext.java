package B3;

/** Stand-in: readable name of kotlin.coroutines.EmptyCoroutineContext; INSTANCE views the real empty context. */
public final class EmptyCoroutineContext {
    public static final CoroutineContext INSTANCE = new CoroutineContext.View(kotlin.coroutines.EmptyCoroutineContext.INSTANCE);
    private EmptyCoroutineContext() {}
}
