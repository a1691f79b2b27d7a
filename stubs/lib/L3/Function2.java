package L3;

/** Stand-in: readable name of Function2 (L3.e_2), implemented through invoke(p1, p2). */
public interface Function2 extends e_2 {
    @Override
    Object invoke(Object p1, Object p2);

    @Override
    default Object e(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
