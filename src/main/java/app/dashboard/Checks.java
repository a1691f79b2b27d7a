package app.dashboard;

/** Kotlin require failure: throws IllegalArgumentException with the message. */
public final class Checks {
    private Checks() { }
    public static void fail(String message) { throw new IllegalArgumentException(message); }
}
