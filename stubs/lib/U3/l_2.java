package U3;

/** Stand-in: kotlin.text.StringsKt__StringsJVMKt under its minified name (b = equals ignoring case, e = startsWith). */
public final class l_2 {
    private l_2() {}
    public static boolean b(String a, String b) { return kotlin.text.StringsKt.equals(a, b, true); }
    public static boolean e(String s, String prefix) { return kotlin.text.StringsKt.startsWith(s, prefix, false); }
}
