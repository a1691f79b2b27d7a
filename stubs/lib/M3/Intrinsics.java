package M3;

/** Stand-in: readable name of kotlin.jvm.internal.Intrinsics (M3.j_2); hands on to the real Intrinsics. */
public final class Intrinsics {
    private Intrinsics() {}
    public static boolean areEqual(Object a, Object b) { return kotlin.jvm.internal.Intrinsics.areEqual(a, b); }
    public static void checkNotNull(Object value) { kotlin.jvm.internal.Intrinsics.checkNotNull(value); }
    public static void checkNotNull(Object value, String message) { kotlin.jvm.internal.Intrinsics.checkNotNull(value, message); }
    public static void checkNotNullExpressionValue(Object value, String expression) { kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression); }
    public static void checkNotNullParameter(Object value, String paramName) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName); }
    public static int compare(int a, int b) { return Integer.compare(a, b); }
    public static int compare(long a, long b) { return Long.compare(a, b); }
}
