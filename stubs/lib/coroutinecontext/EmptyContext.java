package coroutinecontext;

/** Stand-in: readable name of kotlin.coroutines.EmptyCoroutineContext; instance views the real one. */
public final class EmptyContext {
    public static final ContextElement instance = ContextElement.of(kotlin.coroutines.EmptyCoroutineContext.INSTANCE);
    private EmptyContext() {}
}
