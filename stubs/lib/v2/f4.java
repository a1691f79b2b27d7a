package v2;

/** Stand-in: androidx.compose.ui.geometry.OffsetKt (a = Offset(x, y) packed; d = isUnspecified). */
public final class f4 {
    private f4() { }
    public static long a(float x, float y) { return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL); }
    public static boolean d(long offset) { return offset == 0x7fc000007fc00000L; }
}
