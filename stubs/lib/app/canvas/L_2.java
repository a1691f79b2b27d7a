package app.canvas;

/** Stand-in: androidx.compose.ui.graphics.ColorKt under a minified name (d/c = Color(argb), a = RectangleShape, p() = White, y = toArgb, w = Rect.toAndroidRect). */
public final class L_2 {
    private L_2() { }
    public static final e2.g_2 a = new e2.g_2() { };
    public static long d(long argb) { return (argb & 0xffffffffL) << 32; }
    public static long c(int argb) { return d(argb & 0xffffffffL); }
    public static long p() { return e0.t_2.c; }
    public static int y(long color) { return (int) (color >>> 32); }
    public static android.graphics.Rect w(d0.d_2 r) { return new android.graphics.Rect((int) r.a, (int) r.b, (int) r.c, (int) r.d); }
}
