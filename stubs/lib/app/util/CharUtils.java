package app.util;

import kotlin.text.StringsKt;

/** Stand-in: readable names of kotlin.text.StringsKt members, written with the count first. */
public final class CharUtils {
    private CharUtils() {}
    /** take(n) */
    public static String truncate(int n, String s) { return StringsKt.take(s, n); }
    /** takeLast(n) */
    public static String takeLast(int n, String s) { return StringsKt.takeLast(s, n); }
    /** reversed */
    public static CharSequence reverse(CharSequence s) { return StringsKt.reversed(s); }
    /** chunked(size) */
    public static java.util.List<String> chunked(int size, CharSequence s) { return StringsKt.chunked(s, size); }
}
