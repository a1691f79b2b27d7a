/*
 * Coroutine body written as a state machine. e starts a fresh instance through g, and j then
 * alternates a 20 s delay with loadHome(false, true) until the coroutine is cancelled.
 */
package app.printer2;

import com.brabeza.app.MainActivity;
import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Runs while the native home shows: every 20 s it asks for fresh figures quietly (loadHome
 * fetches only when the last fetch is 20 s old).
 */
public final class HomeScreenEffect extends D3.j_2 implements L3.e_2 {
    public final MainActivity activity;
    /**
     * Holds 0 on a fresh start and 1 once j has suspended in delay.
     */
    public int label;

    public HomeScreenEffect(MainActivity activity, B3.d_2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        return ((HomeScreenEffect) g((B3.d_2) continuation, scope)).j(Unit.INSTANCE);
    }

    @Override
    public final B3.d_2 g(B3.d_2 continuation, Object obj) {
        return new HomeScreenEffect(this.activity, continuation);
    }

    @Override
    public final Object j(Object obj) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume, such as cancellation during delay, throws here and ends the loop.
        ResultKt.throwOnFailure(obj);
        // On a resume the wait has just ended, so the refresh runs before the next wait. A fresh
        // start waits first, so the first refresh comes at 20 s.
        if (this.label != 0) {
            this.activity.loadHome(false, true);
        }
        while (true) {
            this.label = 1;
            if (kotlinx.coroutines.DelayKt.delay(20_000L, this) == suspended) {
                return suspended;
            }
            this.activity.loadHome(false, true);
        }
    }
}
