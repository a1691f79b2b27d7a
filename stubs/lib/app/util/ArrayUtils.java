package app.util;

/** Stand-in: readable name of kotlin.collections.ArraysKt asList. */
public final class ArrayUtils {
    private ArrayUtils() {}
    public static <T> java.util.List<T> asList(T[] array) { return kotlin.collections.ArraysKt.asList(array); }
}
