package app.dashboard;

/** Stand-in: androidx.compose.foundation.ImageKt under a minified name (a = Image(painter, description, modifier, ...)): an Image node. */
public final class j5 {
    private j5() { }
    public static void a(Object painter, String description, Object modifier, Object alignment, Object contentScale, float alpha, L.p_2 c, int changed) {
        headless.Node n = headless.Ui.leaf(c, "Image", modifier);
        if (description != null) n.label = description;
    }
}
