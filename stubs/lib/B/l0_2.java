package B;

/** Stand-in: androidx.compose.foundation.text.KeyboardOptions(keyboardType, imeAction). */
public class l0_2 {
    public final int a, b;
    /**
     * The defaults mask is ignored, so no argument falls back to a default.
     */
    public l0_2(int keyboardType, int imeAction, int defaults) { a = keyboardType; b = imeAction; }
}
