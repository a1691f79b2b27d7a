package B;

/** Stand-in: readable name of the R8 outlines B.b0_2. */
public final class ComposeUtils {
    private ComposeUtils() { }
    public static void updateKeyHash(int hash, L.p_2 c, int hash2, Object setter) { b0_2.o(hash, c, hash2, setter); }
    public static String concat(String a, String b, String c) { return a + b + c; }
}
