package L0;

/** Stand-in: androidx.compose.ui.text.input.VisualTransformation (masked = shown as dots). */
public interface H_2 {
    default boolean masked() { return false; }
}
