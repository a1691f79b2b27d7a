package U0;

/** Stand-in: androidx.compose.ui.viewinterop FocusGroupNode.android.kt top-level functions. */
public final class k_2 {
    private k_2() { }
    public static android.view.View c(n_2 node) { return node.s; }
    public static android.graphics.Rect b(c0.g_2 owner, android.view.View host, android.view.View embedded) {
        android.graphics.Rect r = new android.graphics.Rect();
        if (embedded != null) embedded.getGlobalVisibleRect(r);
        return r;
    }
    public static boolean a(android.view.View parent, android.view.View child) {
        for (android.view.ViewParent p = child == null ? null : child.getParent(); p != null; p = p.getParent()) if (p == parent) return true;
        return false;
    }
}
