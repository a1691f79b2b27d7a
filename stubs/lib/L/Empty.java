package L;

/** Stand-in: readable name of Composer.Companion (marker = Empty). */
public final class Empty {
    public static final V_2 marker = l_2.a;
    private Empty() { }
}
