/*
 * Shared handler whose accept throws, for any value, the exception that s.i_2.create makes from
 * it; initializing the class also installs one WebSession binding with b_2(1).
 */
package app.dashboard;

public final class ThrowingHandlerOneField implements L2.d_2 {
    public static final ThrowingHandlerOneField INSTANCE = new ThrowingHandlerOneField();

    static {
        app.stations.C_2.install(app.stations.C_2.bind(WebSession.class, new b_2(1)));
    }

    // Encoding through this encoder always fails.
    @Override // L2.d_2
    public final void accept(Object value, Object context) {
        throw s.i_2.create(value);
    }
}
