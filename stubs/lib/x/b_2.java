package x;

/** Stand-in: androidx.compose.foundation.layout.WindowInsetsHolder.Companion (e = current). */
public final class b_2 {
    private b_2() { }
    /**
     * Returns one shared holder whatever the composer, where Compose keeps a holder for each view.
     */
    public static V_2 e(Object composer) { return V_2.INSTANCE; }
}
