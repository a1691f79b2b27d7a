package device;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/**
 * Stands in for the phone: starts the app under Robolectric (the host that plays Android) against
 * the backend stand-in, then reads commands from standard input and prints the screen after each.
 * Commands: see {@link PhoneSession}.
 */
public final class Phone {
    public static void main(String[] args) {
        Result result = new JUnitCore().run(PhoneSession.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
