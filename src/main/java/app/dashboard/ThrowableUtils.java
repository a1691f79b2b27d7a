package app.dashboard;

/** Kotlin's addSuppressed for closeFinally: the close failure joins the cause, never replacing it. */
public final class ThrowableUtils {
    private ThrowableUtils() { }
    public static void addSuppressedSafely(Throwable cause, Throwable suppressed) {
        if (cause != suppressed) cause.addSuppressed(suppressed);
    }
}
