package X;

/** Stand-in: androidx.compose.ui.Alignment.Horizontal. */
public interface e_2 {
}
