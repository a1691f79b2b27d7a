/*
 * j stores the value passed to it in result and sets the top bit of label with Integer.MIN_VALUE,
 * so a label of 2 becomes 0x80000002. It then calls NotificationScreens.refreshRestaurantStatus
 * with null arguments and this object.
 */
package app.printer2;

import app.dashboard.NotificationScreens;

public final class SuspendStateMachine extends D3.c_2 {

    public Object first;
    public Object second;
    public L.b0_2 stateA;
    public L.b0_2 stateB;
    public L.b0_2 stateC;
    public L.b0_2 stateD;
    public Object result;
    public int label;

    public SuspendStateMachine(B3.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object j(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return NotificationScreens.refreshRestaurantStatus(null, null, null, null, null, null, this);
    }
}
