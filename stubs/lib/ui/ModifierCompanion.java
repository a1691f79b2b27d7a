package ui;

/** Stand-in: readable name of Modifier.Companion (X.l_2); INSTANCE = X.l_2.a. */
public class ModifierCompanion extends X.ModifierCompanion implements Layout, UiModifier, EmptyModifier {
    public static final ModifierCompanion INSTANCE = (ModifierCompanion) X.l_2.a;
    public ModifierCompanion() { }
}
