package app.dashboard;

/** Stand-in: androidx.compose.ui.unit.TextUnitKt under a minified name (b(int)/a(double) = n.sp). */
public final class A3_2 {
    private A3_2() { }
    public static long b(int v) { return H.Widgets.sp(v); }
    public static long a(double v) { return H.Widgets.sp((float) v); }
}
