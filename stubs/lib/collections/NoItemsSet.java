package collections;

/** Stand-in: readable name of kotlin.collections.EmptySet; instance = INSTANCE (the same object as y3.u_2.f). */
public final class NoItemsSet {
    public static final y3.u_2 instance = y3.u_2.f;
    private NoItemsSet() {}
}
