package app.dashboard;

/** Stand-in: kotlin.ranges.RangesKt under a minified name: c = coerceIn(value, min, max), g = until. */
public final class C3_2 {
    private C3_2() {}
    public static int c(int value, int min, int max) { return kotlin.ranges.RangesKt.coerceIn(value, min, max); }
    public static R3.d_2 g(int from, int to) { return new R3.d_2(from, to == Integer.MIN_VALUE ? 0 : to - 1, to == Integer.MIN_VALUE ? -1 : 1); }
}
