package app.timing;

/** The x (xOf) and y (yOf) of a packed Compose Offset. */
public final class OffsetCoords {
    private OffsetCoords() { }
    public static float xOf(long packed) { return d0.c_2.d(packed); }
    public static float yOf(long packed) { return d0.c_2.e(packed); }
}
