package e2;

/** Stand-in: androidx.compose.ui.graphics.Shape. */
public interface g_2 {
}
