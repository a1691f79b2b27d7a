package app.dashboard;

/** Stand-in: kotlin.ranges.RangesKt under a minified name: g = until. */
public final class C3_2 {
    private C3_2() {}
    public static R3.d_2 g(int from, int to) { return new R3.d_2(from, to == Integer.MIN_VALUE ? 0 : to - 1, to == Integer.MIN_VALUE ? -1 : 1); }
}
