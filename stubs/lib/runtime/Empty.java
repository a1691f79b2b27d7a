package runtime;

/** Stand-in: readable name of Composer.Companion (marker = Empty). */
public final class Empty {
    public static final EmptySlot marker = (EmptySlot) L.l_2.a;
    private Empty() { }
}
