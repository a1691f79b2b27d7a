/*
 * Shared handler whose accept throws the exception that s.i_2.create makes from any value. Its
 * static block assembles eleven nested WebSession bindings in registrations and copies them into
 * an unmodifiable map. It then installs one separate binding built from b_2(12).
 */
package app.dashboard;

import java.util.Collections;
import java.util.HashMap;

public final class ThrowingMapHandler implements L2.d_2 {
    public static final ThrowingMapHandler INSTANCE = new ThrowingMapHandler();

    static {
        Class<WebSession> cls = WebSession.class;
        // The bindings are built inside out: the innermost bind wraps b_2(1), and each outer bind
        // wraps the previous result under the next withOrder tag, from 2 up to 11.
        HashMap registrations = app.stations.C_2.bind(WebSession.class,
                app.stations.C_2.withOrder(app.stations.C_2.bind(cls,
                app.stations.C_2.withOrder(app.stations.C_2.bind(cls,
                app.stations.C_2.withOrder(app.stations.C_2.bind(cls,
                app.stations.C_2.withOrder(app.stations.C_2.bind(cls,
                app.stations.C_2.withOrder(app.stations.C_2.bind(cls,
                app.stations.C_2.withOrder(app.stations.C_2.bind(cls,
                app.stations.C_2.withOrder(app.stations.C_2.bind(cls,
                app.stations.C_2.withOrder(app.stations.C_2.bind(cls, app.stations.C_2.withOrder(app.stations.C_2.bind(cls, app.stations.C_2.withOrder(app.stations.C_2.bind(cls, new b_2(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)),
                9)), 10)), 11));
        Collections.unmodifiableMap(new HashMap(registrations));
        app.stations.C_2.install(app.stations.C_2.bind(WebSession.class, new b_2(12)));
    }

    // Encoding through this encoder always fails.
    @Override // L2.d_2
    public final void accept(Object value, Object context) {
        throw s.i_2.create(value);
    }
}
