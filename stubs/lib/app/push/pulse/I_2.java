package app.push.pulse;

/** Stand-in: androidx.compose.animation.core.InfiniteTransition. */
public class I_2 {
    public final String a;
    public I_2(String label) { a = label; }
}
