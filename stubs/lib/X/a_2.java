package X;

/** Stand-in: androidx.compose.ui.ComposedModifierKt: c = materialize (returns the chain), a = composed (no-op). */
public final class a_2 {
    private a_2() { }
    public static headless.Mod c(L.p_2 composer, o_2 modifier) { return headless.Mod.wrap(modifier); }
    public static headless.Mod a(o_2 modifier, Object factory) { return headless.Mod.wrap(modifier); }
}
