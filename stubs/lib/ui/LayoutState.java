package ui;

/** Stand-in: readable name of ComposedModifierKt.materialize (X.a_2.c). */
public final class LayoutState {
    private LayoutState() { }
    public static headless.Mod materialize(L.p_2 c, Object m) { return headless.Mod.wrap(m); }
}
