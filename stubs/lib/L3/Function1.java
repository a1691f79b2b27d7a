package L3;

/** Stand-in: readable name of Function1 (L3.c_2), implemented through invoke(p). */
public interface Function1 extends c_2 {
    @Override
    Object invoke(Object p1);

    @Override
    default Object f(Object p1) {
        return invoke(p1);
    }
}
