package X;

/** Stand-in: androidx.compose.ui.ComposedModifierKt: c = materialize (returns the chain), a = composed (no-op). */
public final class a_2 {
    private a_2() { }
    public static o_2 c(L.p_2 composer, o_2 modifier) { return modifier; }
    public static o_2 a(o_2 modifier, Object factory) { return modifier; }
}
