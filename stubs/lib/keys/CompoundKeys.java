package keys;

/** Stand-in: the compound-key apply outline (B.b0_2.o): remember the hash and set it on the node. */
public final class CompoundKeys {
    private CompoundKeys() { }
    public static void apply(int hash, L.p_2 c, int key, Object setter) { c.d0(key); L.d_2.R(c, setter, key); }
}
