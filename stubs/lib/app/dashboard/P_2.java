package app.dashboard;

/** Stand-in: a FontWeight getter under a minified name (a() = SemiBold). */
public final class P_2 {
    private P_2() { }
    public static K0.v_2 a() { return K0.v_2.l; }
}
