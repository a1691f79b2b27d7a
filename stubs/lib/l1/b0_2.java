package l1;

/** Stand-in: WindowInsetsControllerCompat.Impl30 under its minified name. */
public final class b0_2 extends app.dashboard.z4 {
    public b0_2(android.view.Window window) { super(window); }
}
