package textutil;

/** Stand-in: readable name of kotlin.text.StringsKt take(n), written (n, s). */
public final class CharUtils {
    private CharUtils() {}
    public static String truncate(int n, String s) { return kotlin.text.StringsKt.take(s, n); }
}
