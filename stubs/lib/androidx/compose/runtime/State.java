package androidx.compose.runtime;

/** Stand-in: androidx.compose.runtime.State (headless Compose). */
public interface State<T> {
    T getValue();
}
