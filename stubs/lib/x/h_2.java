package x;

/** Stand-in: androidx.compose.foundation.layout.Arrangement.Horizontal. */
public interface h_2 {
}
