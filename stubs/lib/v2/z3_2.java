package v2;

/** Stand-in: androidx.compose.ui.unit.IntSizeKt (a = IntSize(w, h) packed; b = toSize). */
public final class z3_2 {
    private z3_2() { }
    public static long a(int w, int h) { return ((long) w << 32) | (h & 0xffffffffL); }
    public static long b(long size) { return f4.a((int) (size >> 32), (int) size); }
}
