package B;

/** Stand-in: R8 outlines: o = Layout's set-composite-key-hash tail, f/c = string concatenations. */
public final class b0_2 {
    private b0_2() { }
    public static void o(int hash, L.p_2 c, int hash2, Object setter) { c.d0(hash); L.d_2.R(c, setter, hash2); }
    public static String f(String a, String b, String c) { return a + b + c; }
    public static String c(int n, String prefix, String suffix) { return prefix + n + suffix; }
}
