package app.dashboard;

/** Stand-in: androidx.compose.ui.geometry.CornerRadiusKt under its minified name (a = CornerRadius(x, y), packed like d0.a_2 reads it). */
public final class d4_2 {
    private d4_2() { }
    public static long a(float x, float y) { return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL); }
}
