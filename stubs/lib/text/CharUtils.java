package text;

import java.util.List;
import kotlin.text.StringsKt;

/** Stand-in: readable names of kotlin.text.StringsKt members; hand on to the real ones. */
public final class CharUtils {
    private CharUtils() {}
    /** substringAfterLast(delimiter, missing) */
    public static String afterLast(String s, char delimiter, String missing) { return StringsKt.substringAfterLast(s, delimiter, missing); }
    public static boolean isBlank(CharSequence s) { return StringsKt.isBlank(s); }
    public static CharSequence trim(CharSequence s) { return StringsKt.trim(s); }
    /** split(vararg delimiters) */
    public static List<String> split(CharSequence s, char[] delimiters) { return StringsKt.split(s, delimiters, false, 0); }
}
