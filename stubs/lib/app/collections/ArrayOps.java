package app.collections;

/** Stand-in: readable name of kotlin.collections.ArraysKt fill(null, from, to) as used to clear an array. */
public final class ArrayOps {
    private ArrayOps() {}
    public static void clear(Object[] array, int fromIndex, int toIndex) { java.util.Arrays.fill(array, fromIndex, toIndex, null); }
}
