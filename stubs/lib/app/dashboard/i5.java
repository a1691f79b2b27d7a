package app.dashboard;

/** Stand-in: androidx.compose.foundation.CanvasKt under a minified name (a = Canvas(modifier, onDraw)): a Canvas node, not drawn headless. */
public final class i5 {
    private i5() { }
    public static void a(Object modifier, Object onDraw, L.p_2 c, int changed) {
        headless.Ui.leaf(c, "Canvas", modifier).set("onDraw", onDraw);
    }
}
