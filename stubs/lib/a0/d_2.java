package a0;

/** Stand-in: androidx.compose.ui.node.DelegatableNode. */
public interface d_2 {
}
