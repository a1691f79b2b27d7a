package e0;

/** Stand-in: androidx.compose.ui.graphics.Color (boxed; a = value; b(alpha,c) copy; static b Black, c White, f Transparent, g Unspecified). */
public class t_2 {
    public static final long b = 0xFF000000L << 32;
    public static final long c = 0xFFFFFFFFL << 32;
    public static final long f = 0L;
    public static final long g = 16L;
    public static final int h = 0;
    public final long a;
    public t_2(long a) { this.a = a; }
    /** copy(alpha): the packed sRGB colour with a new alpha. */
    public static long b(float alpha, long color) {
        long argb = color >>> 32;
        long al = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return ((argb & 0xFFFFFFL) | (al << 24)) << 32;
    }
    @Override public boolean equals(Object o) { return o instanceof t_2 t && t.a == a; }
    @Override public int hashCode() { return Long.hashCode(a); }
    @Override public String toString() { return "Color(" + Long.toHexString(a >>> 32) + ")"; }
}
