package X;

/** Stand-in: readable name of Modifier.Companion (X.l_2); INSTANCE = X.l_2.a. */
public class ModifierCompanion extends l_2 implements Modifier {
    public static final ModifierCompanion INSTANCE = (ModifierCompanion) l_2.a;
    protected ModifierCompanion() { }
}
