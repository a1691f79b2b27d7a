package X;

/** Stand-in: androidx.compose.ui.Modifier.Companion (a = the empty modifier). */
public class l_2 implements o_2 {
    public static final l_2 a = new ui.ModifierCompanion();
    protected l_2() { }
    @Override public String toString() { return "Modifier"; }
}
