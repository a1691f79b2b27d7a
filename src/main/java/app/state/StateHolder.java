/*
 * Owns one cell whose starting value is a StateValue built from n.
 */
package app.state;

import L.V_2;
import L.d_2;
import L.i0_2;

public final class StateHolder implements StateOwner
{
    public final i0_2 state;

    public StateHolder(int n)
    {
        this.state = d_2.J(new StateValue(n), V_2.k);
    }
}
