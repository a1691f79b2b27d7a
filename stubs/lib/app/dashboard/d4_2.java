package app.dashboard;

/** Stand-in: androidx.compose.ui.geometry.CornerRadiusKt under a minified name (a = CornerRadius(x, y) packed). */
public final class d4_2 {
    private d4_2() { }
    public static long a(float x, float y) { return v2.f4.a(x, y); }
}
