/*
 * A semantics block that applies the enabled flag through o_2.A and sets the given state
 * description on the receiver.
 */
package app.printer2;

import D0.h_2;
import D0.o_2;
import D0.q_2;
import L3.c_2;
import kotlin.Unit;

public final class KitchenSemanticsBlock implements c_2 {
    public final String stateDescription;
    public final boolean enabled;

    @Override
    public final Object f(Object receiver) {
        h_2 semantics = (h_2) receiver;
        // The receiver must be an h_2, or the cast fails.
        o_2.A.a(semantics, this.enabled);
        q_2.d(semantics, this.stateDescription);
        return Unit.INSTANCE;
    }

    public KitchenSemanticsBlock(String stateDescription, boolean enabled) {
        this.enabled = enabled;
        this.stateDescription = stateDescription;
    }
}
