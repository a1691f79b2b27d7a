package H;

/** Stand-in: androidx.compose.material3.IconKt (a = Icon(painter, contentDescription, modifier, tint)): an Icon node labelled by its description. */
public final class X_2 {
    private X_2() { }
    public static void a(Object painter, String contentDescription, Object modifier, long tint, L.p_2 c, int changed, int defaults) {
        headless.Node n = headless.Ui.leaf(c, "Icon", modifier);
        if (contentDescription != null && n.label == null) n.label = contentDescription;
        if (painter != null) n.set("icon", painter);
    }
}
