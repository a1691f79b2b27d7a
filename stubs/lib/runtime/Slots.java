package runtime;

/** Stand-in: readable name of Composer.Companion (EMPTY = Empty). */
public final class Slots {
    public static final EmptySlot EMPTY = (EmptySlot) L.l_2.a;
    private Slots() { }
}
