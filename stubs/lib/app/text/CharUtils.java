package app.text;

import kotlin.text.StringsKt;

/** Stand-in: readable names of kotlin.text.StringsKt members (trim, take), the count first. */
public final class CharUtils {
    private CharUtils() {}
    /** trim() */
    public static CharSequence sanitize(CharSequence s) { return StringsKt.trim(s); }
    /** take(n) */
    public static String truncate(int n, String s) { return StringsKt.take(s, n); }
}
