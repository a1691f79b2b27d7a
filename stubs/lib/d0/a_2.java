package d0;

/** Stand-in: androidx.compose.ui.geometry.CornerRadius (packed: b = x, c = y). */
public final class a_2 {
    private a_2() { }
    public static float b(long v) { return Float.intBitsToFloat((int) (v >> 32)); }
    public static float c(long v) { return Float.intBitsToFloat((int) v); }
}
