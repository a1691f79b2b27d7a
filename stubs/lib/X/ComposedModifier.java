package X;

/** Stand-in: readable name of ComposedModifierKt (materialize = X.a_2.c). */
public final class ComposedModifier {
    private ComposedModifier() { }
    public static X.Modifier materialize(L.p_2 composer, o_2 modifier) { Object r = modifier; return r instanceof X.Modifier m ? m : headless.Mod.wrap(modifier); }
}
