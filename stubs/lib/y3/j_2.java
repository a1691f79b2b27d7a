package y3;

/** Stand-in: kotlin.collections.ArraysKt under its minified name; d = contains(char[], char). */
public final class j_2 {
    private j_2() {}
    public static boolean d(char[] array, char c) { return kotlin.collections.ArraysKt.contains(array, c); }
}
