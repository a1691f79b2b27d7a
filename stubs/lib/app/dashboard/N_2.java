package app.dashboard;

/** Stand-in: androidx.compose.ui.text.font.FontKt under a minified name (a = Font(resId, weight)). */
public final class N_2 {
    private N_2() { }
    public static K0.B_2 a(int resId, K0.v_2 weight) { return new K0.B_2(resId, weight); }
}
