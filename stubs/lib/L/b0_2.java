package L;

/** Stand-in: androidx.compose.runtime.MutableState. */
public interface b0_2<T> extends P0_2<T>, androidx.compose.runtime.MutableState<T> {
}
