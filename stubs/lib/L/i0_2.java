package L;

import java.util.Objects;

/** Stand-in: androidx.compose.runtime.SnapshotMutableState (mutableStateOf result): a write that changes the value schedules recomposition. */
public class i0_2<T> implements MutableState<T>, runtime.ObservableState<T> {
    private volatile T value;

    public i0_2(T value) { this.value = value; }

    @Override public T getValue() { return value; }

    @Override public void setValue(T v) {
        T old = value;
        value = v;
        if (!Objects.equals(old, v)) headless.Root.scheduleAll();
    }

    @Override public String toString() { return "MutableState(value=" + value + ")"; }
}
