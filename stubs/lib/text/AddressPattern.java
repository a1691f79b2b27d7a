package text;

/** Stand-in: readable name of kotlin.text.Regex, a U3.d_2 (pattern = nativePattern, the same Pattern as f). */
public class AddressPattern extends U3.d_2 {
    public final java.util.regex.Pattern pattern;

    public AddressPattern(String pattern) { super(pattern); this.pattern = f; }

    public AddressPattern(java.util.regex.Pattern pattern) { super(pattern); this.pattern = f; }

    public boolean matches(CharSequence input) { return b(input); }
}
