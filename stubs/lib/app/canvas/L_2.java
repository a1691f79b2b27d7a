package app.canvas;

/** Stand-in: androidx.compose.ui.graphics ColorKt / RectangleShapeKt / RectHelper, merged under a minified name (d = Color(long argb), c = Color(int argb), p = White, y = toArgb, w = toAndroidRect, a = RectangleShape). */
public final class L_2 {
    private L_2() { }
    public static final e2.g_2 a = new e2.g_2() { };
    public static long d(long argb) { return (argb & 0xFFFFFFFFL) << 32; }
    public static long c(int argb) { return (argb & 0xFFFFFFFFL) << 32; }
    public static long p() { return e0.t_2.c; }
    public static int y(long color) { return (int) (color >>> 32); }
    public static android.graphics.Rect w(d0.d_2 r) { return new android.graphics.Rect((int) r.a, (int) r.b, (int) r.c, (int) r.d); }
}
