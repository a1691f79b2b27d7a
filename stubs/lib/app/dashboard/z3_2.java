package app.dashboard;

/** Stand-in: androidx.compose.ui.unit.IntSizeKt (same as v2.z3_2). */
public final class z3_2 {
    private z3_2() { }
    public static long a(int w, int h) { return v2.z3_2.a(w, h); }
}
