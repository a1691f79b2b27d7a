package x;

/** Stand-in: androidx.compose.foundation.layout.LimitInsets (insets.only(sides)). */
public class E_2 extends V_2.Insets {
    /**
     * Both arguments are ignored here, while Compose's LimitInsets keeps the insets and the sides
     * it limits them to.
     */
    public E_2(Object insets, int sides) { }
}
