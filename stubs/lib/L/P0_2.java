package L;

/** Stand-in: androidx.compose.runtime.State. */
public interface P0_2<T> extends androidx.compose.runtime.State<T> {
}
