package strings;

/** Stand-in: readable name of kotlin.text.StringsKt split(vararg delimiters). */
public final class CharUtils {
    private CharUtils() {}
    public static java.util.List<String> split(CharSequence s, char[] delimiters) { return kotlin.text.StringsKt.split(s, delimiters, false, 0); }
}
