package L0;

/** Stand-in: androidx.compose.ui.text.input.EditCommand. */
public interface i_2 {
}
