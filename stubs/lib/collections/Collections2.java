package collections;

/** Stand-in: readable name of kotlin.collections.EmptyList.INSTANCE (the same object as y3.s_2.f). */
public final class Collections2 {
    public static final y3.s_2 EMPTY = y3.s_2.f;
    private Collections2() {}
}
