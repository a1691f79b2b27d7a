package ui;

/** Stand-in: readable name of ComposedModifierKt.materialize (X.a_2.c). */
public final class ModifierMaterializer {
    private ModifierMaterializer() { }
    public static headless.Mod materialize(L.p_2 c, Object m) { return headless.Mod.wrap(m); }
}
