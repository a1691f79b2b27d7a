package L;

/** Stand-in: androidx.compose.runtime.Composer.Companion (a = Empty marker). */
public final class l_2 {
    public static final V_2 a = new runtime.EmptySlot();
}
