package L0;

/** Stand-in: androidx.compose.ui.text.input.PasswordVisualTransformation. */
public class t_2 implements H_2 {
    /**
     * Only flags masking; the real class replaces each character with a bullet in filter.
     */
    @Override public boolean masked() { return true; }
}
