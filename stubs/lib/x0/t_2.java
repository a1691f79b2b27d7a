package x0;

/** Stand-in: androidx.compose.ui.platform.AndroidComposeView (headless: a FrameLayout). */
public class t_2 extends android.widget.FrameLayout {
    public final N.d_2 v0 = new N.d_2();
    public t_2(android.content.Context context) { super(context); }
    /**
     * Every view shares one focus owner here, while each AndroidComposeView in Compose owns its
     * own.
     */
    public c0.g_2 getFocusOwner() { return androidx.compose.ui.focus.b_2.INSTANCE; }
    public d0.d_2 w() { android.graphics.Rect r = new android.graphics.Rect(); getGlobalVisibleRect(r); return new d0.d_2(r.left, r.top, r.right, r.bottom); }
}
