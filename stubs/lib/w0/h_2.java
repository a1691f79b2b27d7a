package w0;

/** Stand-in: androidx.compose.ui.node.ComposeUiNode (e = Companion). */
public interface h_2 {
    Object e = new Object();
}
