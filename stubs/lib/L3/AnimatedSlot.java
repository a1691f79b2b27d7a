package L3;

/** Stand-in: readable name of a composable content slot with scope, Function3 (scope, composer, changed). */
public interface AnimatedSlot extends f_2 {
    @Override
    Object invoke(Object p1, Object p2, Object p3);

    @Override
    default Object d(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }
}
