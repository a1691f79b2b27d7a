package L3;

/** Stand-in: readable name of Function0 (L3.a_2), implemented through invoke(). */
public interface Action extends a_2 {
    @Override
    Object invoke();

    @Override
    default Object a() {
        return invoke();
    }
}
