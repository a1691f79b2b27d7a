package L3;

/**
 * Stand-in: readable name of Function0 (L3.a_2); an implementor writes invoke() or a(). The
 * readable functions.Action extends it, so a lambda class that implements that passes as all three.
 */
public interface Action extends a_2 {
    @Override
    default Object a() {
        return invoke();
    }
}
