package app.dashboard;

/** Stand-in: readable twin of A3_2 (TextUnitKt: sp = n.sp). */
public final class DurationUtils {
    private DurationUtils() { }
    public static long sp(int v) { return A3_2.b(v); }
    public static long sp(double v) { return A3_2.a(v); }
}
