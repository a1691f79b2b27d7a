package l1;

/** Stand-in: WindowInsetsControllerCompat.Impl26 under its minified name. */
public final class a0_2 extends app.dashboard.z4 {
    public a0_2(android.view.Window window) { super(window); }
}
