package l1;

/** Stand-in: WindowInsetsControllerCompat.Impl23 under its minified name. */
public final class Z_2 extends app.dashboard.z4 {
    public Z_2(android.view.Window window) { super(window); }
}
