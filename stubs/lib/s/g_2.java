package s;

/** Stand-in: androidx.compose.animation.core.AnimateAsStateKt: the State holds the target at once (a = Dp, b = Float). */
public final class g_2 {
    private g_2() { }
    @SuppressWarnings("unchecked")
    private static L.P0_2<Object> state(L.p_2 c, Object v) {
        L.i0_2<Object> s = (L.i0_2<Object>) headless.Ui.remember(c, () -> new L.i0_2<>(v));
        if (!java.util.Objects.equals(s.getValue(), v)) s.setValue(v);
        return s;
    }
    public static L.P0_2<Object> a(float dp, Object spec, L.p_2 c, int changed, int mask) { return state(c, new R0.e_2(dp)); }
    public static L.P0_2<Object> b(float v, Object spec, L.p_2 c, int changed, int mask) { return state(c, v); }
}
