package L0;

/** Stand-in: androidx.compose.ui.text.input.OffsetMapping. */
public interface s_2 {
}
