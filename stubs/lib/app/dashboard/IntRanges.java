package app.dashboard;

/** Stand-in: a kotlin.ranges holder (RangesKt) that TypeAdapterRegistry uses as a class-literal key. */
public final class IntRanges {
    private IntRanges() {}
}
