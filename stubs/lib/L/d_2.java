package L;

/** Stand-in: runtime top-level functions (Updater.set, currentCompositeKeyHash, mutableStateOf, mutableIntStateOf, LaunchedEffect, updateChangedFlags). */
public final class d_2 {
    private d_2() { }

    /** Updater.set(composer, setter, value): node setters record on the current node. */
    public static void R(p_2 c, Object setter, Object value) {
        if (setter instanceof w0.f_2 f) f.apply(c.currentNode(), value);
        else if (setter != null) headless.Ui.call(setter, c.currentNode(), value);
    }

    public static int B(p_2 c) { return c.N; }
    public static int V(int flags) { return flags; }
    public static i0_2 J(Object value, Object policy) { return new i0_2<>(value); }
    public static i0_2 K(Object value) { return new i0_2<>(value); }
    public static f0_2 G(int v) { return new f0_2(v); }

    /** LaunchedEffect(key) { block } with the composer first. */
    public static void e(p_2 c, Object block, Object key) { headless.Effect.launched(c, block, key); }
}
