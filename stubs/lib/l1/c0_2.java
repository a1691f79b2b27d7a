package l1;

/** Stand-in: WindowInsetsControllerCompat.Impl35 under its minified name. */
public final class c0_2 extends app.dashboard.z4 {
    public c0_2(android.view.Window window) { super(window); }
}
