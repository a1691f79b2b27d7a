package app.dashboard;

/** Stand-in: kotlin.ExceptionsKt stackTraceToString under a minified name. */
public final class K4 {
    private K4() {}
    public static String a(Throwable t) { return kotlin.ExceptionsKt.stackTraceToString(t); }
}
