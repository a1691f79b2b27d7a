package app.dashboard;

/** Stand-in: readable name of kotlin.collections.SetsKt setOf(vararg). */
public final class SetUtils {
    private SetUtils() {}
    @SafeVarargs public static <T> java.util.Set<T> of(T... elements) { return kotlin.collections.SetsKt.setOf(elements); }
}
