/*
 * Shared handler whose accept fails for every value by throwing what s.i_2.create returns. Its
 * static block installs WebSession bindings nested three deep, wrapping b_2(1) under withOrder
 * tags 2 and then 3.
 */
package app.dashboard;

public final class ThrowingHandlerThreeFieldsB implements L2.d_2 {
    public static final ThrowingHandlerThreeFieldsB INSTANCE = new ThrowingHandlerThreeFieldsB();

    static {
        app.stations.C_2.install(app.stations.C_2.bind(WebSession.class, app.stations.C_2.withOrder(app.stations.C_2.bind(WebSession.class, app.stations.C_2.withOrder(app.stations.C_2.bind(WebSession.class, new b_2(1)), 2)), 3)));
    }

    // Encoding through this encoder always fails.
    @Override // L2.d_2
    public final void accept(Object value, Object context) {
        throw s.i_2.create(value);
    }
}
