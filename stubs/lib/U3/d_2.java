package U3;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Stand-in: kotlin.text.Regex under its minified name (f = nativePattern, a = find$default, b = matches). */
public class d_2 implements java.io.Serializable {
    public final Pattern f;

    public d_2(String pattern) { f = Pattern.compile(pattern); }

    public d_2(Pattern pattern) { f = pattern; }

    /** find(input, 0): the first match or null. */
    public static K0.g_2 a(d_2 regex, CharSequence input) {
        Matcher m = regex.f.matcher(input);
        return m.find() ? new K0.g_2(m) : null;
    }

    public boolean b(CharSequence input) { return f.matcher(input).matches(); }

    public kotlin.text.Regex toRegex() { return new kotlin.text.Regex(f.pattern()); }
    @Override public String toString() { return f.toString(); }
}
