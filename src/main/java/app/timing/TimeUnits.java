package app.timing;

/** The x (bucketOf) and y (offsetOf) of a packed Compose Offset. */
public final class TimeUnits {
    private TimeUnits() { }
    public static float bucketOf(long packed) { return d0.c_2.d(packed); }
    public static float offsetOf(long packed) { return d0.c_2.e(packed); }
}
