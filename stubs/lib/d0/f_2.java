package d0;

/** Stand-in: androidx.compose.ui.geometry.Size (packed: d = width, b = height). */
public final class f_2 {
    private f_2() { }
    public static float d(long v) { return Float.intBitsToFloat((int) (v >> 32)); }
    public static float b(long v) { return Float.intBitsToFloat((int) v); }
}
