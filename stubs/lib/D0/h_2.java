package D0;

/** Stand-in: androidx.compose.ui.semantics.SemanticsPropertyReceiver, writing into the headless node. */
public class h_2 {
    public final headless.Node node;
    public h_2(headless.Node node) { this.node = node; }
    public void set(String key, Object v) {
        switch (key) {
            case "contentDescription" -> node.label = String.valueOf(v);
            case "selected" -> node.selected = (Boolean) v;
            case "checked" -> node.checked = (Boolean) v;
            // The value is ignored: any disabled entry marks the node as not enabled.
            case "disabled" -> node.enabled = false;
            case "testTag" -> node.tag = String.valueOf(v);
            default -> node.set(key, v);
        }
    }
}
