package F;

/** Stand-in: androidx.compose.foundation.text.TextPreparedSelectionState (a = cached x). */
public class Z_2 {
    public Float a;
}
