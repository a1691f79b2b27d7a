package app.util;

/** Stand-in: readable names of kotlin.text.StringsKt contains / equals. */
public final class StringUtils {
    private StringUtils() {}
    public static boolean contains(CharSequence s, CharSequence other) { return kotlin.text.StringsKt.contains(s, other, false); }
    public static boolean equals(String a, String b) { return kotlin.text.StringsKt.equals(a, b, false); }
}
