package X;

/** Stand-in: androidx.compose.ui.Alignment.Vertical. */
public interface f_2 {
}
