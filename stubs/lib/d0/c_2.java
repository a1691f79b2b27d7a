package d0;

/** Stand-in: androidx.compose.ui.geometry.Offset (packed: d = x, e = y). */
public final class c_2 {
    private c_2() { }
    public static float d(long v) { return Float.intBitsToFloat((int) (v >> 32)); }
    public static float e(long v) { return Float.intBitsToFloat((int) v); }
}
