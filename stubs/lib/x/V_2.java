package x;

/** Stand-in: androidx.compose.foundation.layout.WindowInsetsHolder (k insets, c ime with d = isVisible state). */
public class V_2 {
    public static final java.util.WeakHashMap<Object, V_2> v = new java.util.WeakHashMap<>();
    public static final V_2 INSTANCE = new V_2();

    /** One insets set; d = its isVisible state. */
    public static class Insets {
        public final L.i0_2<Boolean> d = new L.i0_2<>(Boolean.FALSE);
    }

    public final Insets k = new Insets();
    public final Insets c = new Insets();
}
