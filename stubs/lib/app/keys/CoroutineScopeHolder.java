package app.keys;

/** Stand-in: readable name of an R8 outline holder: data-class hash/toString tails, string concatenations, and the Layout composite-key tail (B.b0_2.o). */
public final class CoroutineScopeHolder {
    private CoroutineScopeHolder() {}
    /** (acc + hashCode(s)) * m */
    public static int combine(int acc, int m, Object s) { return (acc + (s == null ? 0 : s.hashCode())) * m; }
    public static int combineHash(int acc, int m, Object s) { return combine(acc, m, s); }
    public static String finish(StringBuilder sb, Object value, String suffix) { return sb.append(value).append(suffix).toString(); }
    public static String finishString(StringBuilder sb, Object value, String suffix) { return finish(sb, value, suffix); }
    public static String concat(String a, String b, String c) { return a + b + c; }
    public static String progressLabel(int n, String prefix, String suffix) { return prefix + n + suffix; }
    /** The lock key of one printer: type and address. */
    public static String keyOf(String type, String address) { return type + ':' + address; }
    public static void setKeyHash(int hash, L.p_2 composer, int hash2, Object setter) { B.b0_2.o(hash, composer, hash2, setter); }
    public static void applyCompositeKey(int hash, L.p_2 composer, int hash2, Object setter) { B.b0_2.o(hash, composer, hash2, setter); }
}
