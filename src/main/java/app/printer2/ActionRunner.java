/*
 * Wraps a captured zero-argument action as a two-argument suspendable block. e builds a fresh copy
 * bound to the given continuation through g and runs j, which rethrows a failed result before
 * returning the action's value.
 */
package app.printer2;

import kotlin.ResultKt;
import kotlin.Unit;

public final class ActionRunner extends D3.j_2 implements L3.e_2 {
    public final L3.a_2 action;

    public ActionRunner(L3.a_2 action, B3.d_2 continuation) {
        super(2, continuation);
        this.action = action;
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        return ((ActionRunner) g((B3.d_2) continuation, (V3.w_2) scope)).j(Unit.INSTANCE);
    }

    @Override
    public final B3.d_2 g(B3.d_2 continuation, Object value) {
        return new ActionRunner(this.action, continuation);
    }

    @Override
    public final Object j(Object result) {
        ResultKt.throwOnFailure(result);
        return this.action.a();
    }
}
