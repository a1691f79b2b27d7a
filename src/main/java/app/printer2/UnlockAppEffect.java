/*
 * Runs a coroutine body that asks MainActivity to authenticate with an unlock prompt. e gets a
 * fresh copy from g and runs its body at once with Unit, returning Unit without awaiting anything.
 */
package app.printer2;

import app.callbacks.ActionRunner;
import com.brabeza.app.MainActivity;
import kotlin.ResultKt;
import kotlin.Unit;

public final class UnlockAppEffect extends D3.j_2 implements L3.e_2 {

    public final MainActivity activity;

    public UnlockAppEffect(MainActivity mainActivity, B3.d_2 continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final B3.d_2 g(B3.d_2 continuation, Object obj) {
        return new UnlockAppEffect(this.activity, continuation);
    }

    @Override
    public final Object e(Object obj, Object continuationArg) {
        V3.w_2 scope = (V3.w_2) obj;
        Unit unit = Unit.INSTANCE;
        ((UnlockAppEffect) g((B3.d_2) continuationArg, scope)).j(unit);
        return unit;
    }

    @Override
    public final Object j(Object obj) {
        // A failed incoming result is rethrown here, so authenticate is not reached.
        ResultKt.throwOnFailure(obj);
        MainActivity mainActivity = this.activity;
        // The prompt title is the Bengali one when getStrings().b is true and English otherwise.
        // An ActionRunner on the same activity with variant 2 is passed as the second argument.
        mainActivity.authenticate(mainActivity.getStrings().b ? "Tillora আনলক করুন" : "Unlock Tillora", new ActionRunner(mainActivity, 2));
        return Unit.INSTANCE;
    }
}
