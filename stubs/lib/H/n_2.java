package H;

/** Stand-in: androidx.compose.material3.ButtonColors. */
public class n_2 {
    public final long a, b, c, d;
    public n_2(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) { a = containerColor; b = contentColor; c = disabledContainerColor; d = disabledContentColor; }
}
