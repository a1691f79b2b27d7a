package app.dashboard;

/** Stand-in: androidx.compose.foundation.BorderStrokeKt under a minified name (a = BorderStroke(width, color)). */
public final class h5 {
    private h5() { }
    public static t.t_2 a(float width, long color) { return new t.t_2(width, color); }
}
