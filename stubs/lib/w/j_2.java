package w;

/** Stand-in: androidx.compose.foundation.interaction.MutableInteractionSourceImpl (no interactions headless). */
public class j_2 {
    public j_2() { }
}
