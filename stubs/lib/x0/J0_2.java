package x0;

/** Stand-in: androidx.compose.ui.platform.SoftwareKeyboardController. */
public interface J0_2 {
}
