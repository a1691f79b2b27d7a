/*
 * Registers a chain when the class loads: FieldChain.start over WebSession, nested three deep,
 * with ChainStep(1) innermost and then steps 2 and 3 outside it. The singleton's accept throws a
 * PulseError built from each value.
 */
package app.dashboard;

import app.fields.FieldHandler;
import app.push.pulse.PulseError;
import app.stations.FieldChain;

public final class FieldChainThreeD implements FieldHandler {
    public static final FieldChainThreeD INSTANCE = new FieldChainThreeD();

    // Builds a three-level field chain over WebSession and registers it
    static {
        FieldChain.register(FieldChain.start(WebSession.class, FieldChain.then(FieldChain.start(WebSession.class, FieldChain.then(FieldChain.start(WebSession.class, new app.dashboard.ChainStep(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object value, Object target) {
        throw PulseError.create(value);
    }
}
