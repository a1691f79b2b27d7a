package L;

/** Stand-in: readable name of MutableState (L.b0_2). */
public interface MutableState<T> extends b0_2<T> {
}
