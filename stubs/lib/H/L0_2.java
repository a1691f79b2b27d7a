package H;

/** Stand-in: androidx.compose.material3.OutlinedTextFieldDefaults (a = the object, c = default colors for a color scheme). */
public final class L0_2 {
    public static final L0_2 a = new L0_2();
    private L0_2() { }
    public static w1_2 c(F_2 scheme, L.p_2 c) {
        F_2 s = scheme != null ? scheme : (F_2) H_2.a.current();
        return w1_2.of(s.getOnSurface(), 16L, s.getPrimary());
    }
}
