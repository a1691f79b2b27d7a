package x;

/** Stand-in: androidx.compose.foundation.layout.BoxKt (e = box measure policy, a = Box(modifier) without content). */
public final class n_2 {
    private n_2() { }
    public static u0.u_2 e(Object alignment, boolean propagateMinConstraints) { return new BoxPolicy(); }
    public static void a(Object modifier, Object composer, int changed) { headless.Ui.leaf(composer, "Box", modifier); }
}
