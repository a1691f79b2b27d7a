package contextutil;

/** Stand-in: readable name of CoroutineContext.plus. */
public final class ContextUtils {
    private ContextUtils() {}
    public static kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext a, kotlin.coroutines.CoroutineContext b) { return a.plus(b); }
}
