package runtime;

/** Stand-in: readable name of MutableState (L.b0_2). */
public interface ObservableState<T> extends L.MutableState<T> {
}
