package T;

/** Stand-in: androidx.compose.runtime.internal.ComposableLambdaKt (b = rememberComposableLambda). */
public final class f_2 {
    private f_2() { }
    /**
     * Ignores the composer and builds a new lambda on every call, unlike rememberComposableLambda,
     * which remembers it.
     */
    public static a_2 b(int key, Object block, Object composer) { return new a_2(key, block, true); }
}
