package app.dashboard;

/** Stand-in: androidx.compose.ui.geometry.OffsetKt (same as v2.f4: a = Offset(x, y)). */
public final class f4 {
    private f4() { }
    public static long a(float x, float y) { return v2.f4.a(x, y); }
}
