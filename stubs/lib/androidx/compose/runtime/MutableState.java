package androidx.compose.runtime;

/** Stand-in: androidx.compose.runtime.MutableState (headless Compose). */
public interface MutableState<T> extends State<T> {
    void setValue(T value);
}
