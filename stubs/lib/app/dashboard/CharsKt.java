package app.dashboard;

/** Stand-in: readable name of kotlin.text.CharsKt checkRadix. */
public final class CharsKt {
    private CharsKt() {}
    public static int checkRadix(int radix) { return kotlin.text.CharsKt.checkRadix(radix); }
}
