/*
 * Shared handler whose accept throws the exception from s.i_2.create for every value. Initializing
 * the class installs two nested WebSession bindings, with the outer one wrapping b_2(1) under
 * withOrder tag 2.
 */
package app.dashboard;

public final class ThrowingHandlerTwoFields implements L2.d_2 {
    public static final ThrowingHandlerTwoFields INSTANCE = new ThrowingHandlerTwoFields();

    static {
        app.stations.C_2.install(app.stations.C_2.bind(WebSession.class, app.stations.C_2.withOrder(app.stations.C_2.bind(WebSession.class, new b_2(1)), 2)));
    }

    // Encoding through this encoder always fails.
    @Override // L2.d_2
    public final void accept(Object value, Object context) {
        throw s.i_2.create(value);
    }
}
