package X;

/** Stand-in: androidx.compose.ui.Alignment (2-D). */
public interface g_2 {
}
