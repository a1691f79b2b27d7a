package r;

/** Stand-in: androidx.compose.animation.AnimatedVisibilityScope. */
public interface k_2 {
}
