package app.dashboard;

/** Stand-in: androidx.compose.ui.geometry.SizeKt under a minified name (a = Size(w, h) packed). */
public final class i4 {
    private i4() { }
    public static long a(float w, float h) { return v2.f4.a(w, h); }
}
