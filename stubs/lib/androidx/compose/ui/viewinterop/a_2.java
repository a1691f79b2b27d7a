package androidx.compose.ui.viewinterop;

/** Stand-in: AndroidView_androidKt under a minified name (a = AndroidView(factory, modifier, update, composer, changed)). */
public final class a_2 {
    private a_2() { }

    /** Makes the view once (remembered), attaches it to the activity's content view, runs update each pass. */
    public static void a(Object factory, Object modifier, Object update, Object composer, int changed) {
        headless.Node n = headless.Ui.open(composer, "AndroidView", modifier);
        L.p_2 c = headless.Ui.comp(composer);
        android.view.View v = (android.view.View) headless.Ui.remember(c, () -> {
            android.content.Context ctx = c.root.activity != null ? c.root.activity : headless.Locals.context();
            android.view.View made = (android.view.View) headless.Ui.call(factory, ctx);
            if (c.root.host != null && made.getParent() != c.root.host) {
                if (made.getParent() instanceof android.view.ViewGroup g) g.removeView(made);
                c.root.host.addView(made);
            }
            return made;
        });
        n.view = v;
        if (update != null) headless.Ui.call(update, v);
        headless.Ui.close(composer);
    }
}
