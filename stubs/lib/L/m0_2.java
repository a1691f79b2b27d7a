package L;

/** Stand-in: androidx.compose.runtime.PersistentCompositionLocalMap (empty headless). */
public class m0_2 {
    public static final m0_2 EMPTY = new runtime.CompositionLocal();
    protected m0_2() { }
}
