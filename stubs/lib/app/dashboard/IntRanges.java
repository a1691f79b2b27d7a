package app.dashboard;

/** Stand-in: readable name of kotlin.ranges.RangesKt: range = until, coerceIn. */
public final class IntRanges {
    private IntRanges() {}
    public static R3.d_2 range(int from, int to) { return C3_2.g(from, to); }
    public static int coerceIn(int value, int min, int max) { return C3_2.c(value, min, max); }
}
