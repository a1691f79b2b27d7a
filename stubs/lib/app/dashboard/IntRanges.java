package app.dashboard;

/** Stand-in: readable name of kotlin.ranges.RangesKt: range = until. */
public final class IntRanges {
    private IntRanges() {}
    public static R3.d_2 range(int from, int to) { return C3_2.g(from, to); }
}
