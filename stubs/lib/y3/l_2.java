package y3;

import java.util.List;

/** Stand-in: kotlin.collections.CollectionsKt__CollectionsKt under its minified name (e = listOf(vararg), g = throwIndexOverflow). */
public final class l_2 {
    private l_2() {}
    @SafeVarargs public static <T> List<T> e(T... items) { return kotlin.collections.CollectionsKt.listOf(items); }
    public static void g() { throw new ArithmeticException("Index overflow has happened."); }
}
