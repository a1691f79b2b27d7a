package U3;

import java.util.List;
import kotlin.text.StringsKt;

/** Stand-in: kotlin.text.StringsKt (the CharSequence part) under its minified name; members in the real names' alphabetical order. */
public final class e_2 {
    private e_2() {}
    /** trim */
    public static CharSequence B(CharSequence s) { return StringsKt.trim(s); }
    /** trimEnd(vararg chars) */
    public static String C(String s, char... chars) { return StringsKt.trimEnd(s, chars); }
    /** contains(char) */
    public static boolean g(CharSequence s, char c) { return StringsKt.contains(s, c, false); }
    /** contains(other) */
    public static boolean h(CharSequence s, CharSequence other) { return StringsKt.contains(s, other, false); }
    /** endsWith */
    public static boolean i(String s, String suffix) { return StringsKt.endsWith(s, suffix, false); }
    /** indexOf$default(char, startIndex, ignoreCase = false, mask) */
    public static int l(CharSequence s, char c, int startIndex, int mask) { return StringsKt.indexOf(s, c, (mask & 2) != 0 ? 0 : startIndex, false); }
    /** isBlank */
    public static boolean o(CharSequence s) { return StringsKt.isBlank(s); }
    /** split(vararg delimiters) */
    public static List<String> s(CharSequence s, char[] delimiters) { return StringsKt.split(s, delimiters, false, 0); }
    /** substringAfter(delimiter, missing) */
    public static String t(String s, char delimiter, String missing) { return StringsKt.substringAfter(s, delimiter, missing); }
    /** substringAfterLast(delimiter, missing) */
    public static String v(String s, char delimiter, String missing) { return StringsKt.substringAfterLast(s, delimiter, missing); }
    /** substringBefore(delimiter) */
    public static String w(String s, char delimiter) { return StringsKt.substringBefore(s, delimiter, s); }
    /** substringBeforeLast(delimiter) */
    public static String y(String s, char delimiter) { return StringsKt.substringBeforeLast(s, delimiter, s); }
    /** take(n), written (n, s) */
    public static String z(int n, String s) { return StringsKt.take(s, n); }
}
