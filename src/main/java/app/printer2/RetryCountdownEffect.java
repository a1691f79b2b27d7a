/*
 * A coroutine body for the countdown before a reconnect. e builds a fresh copy through g and runs
 * j, which re-enters after each one-second delay and uses label to tell the first run from a
 * resume. secondsLeft is state that the screen can read while the loop runs.
 */
package app.printer2;

import app.callbacks.AppState;
import com.brabeza.app.MainActivity;
import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Keyed on ui.isCheckingConnection() on the offline screen: while no check runs it counts
 * secondsLeft down from 10 in 1 s steps, then starts a new connection attempt.
 */
public final class RetryCountdownEffect extends D3.j_2 implements L3.e_2 {
    public final AppState viewModel;
    public final MainActivity activity;
    public final L.f0_2 secondsLeft;
    /**
     * 0 on a fresh run; set to 1 before each suspension so that j resumes in the decrement branch.
     */
    public int label;

    public RetryCountdownEffect(AppState appState, MainActivity activity, L.f0_2 secondsLeft, B3.d_2 continuation) {
        super(2, continuation);
        this.viewModel = appState;
        this.activity = activity;
        this.secondsLeft = secondsLeft;
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        return ((RetryCountdownEffect) g((B3.d_2) continuation, scope)).j(Unit.INSTANCE);
    }

    @Override
    public final B3.d_2 g(B3.d_2 continuation, Object obj) {
        return new RetryCountdownEffect(this.viewModel, this.activity, this.secondsLeft, continuation);
    }

    @Override
    public final Object j(Object obj) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        if (this.label == 0) {
            // If a check is already running, the effect ends without touching secondsLeft or
            // retrying.
            if (this.viewModel.isCheckingConnection()) {
                return Unit.INSTANCE;
            }
            this.secondsLeft.i(10);
        } else {
            // On resume the delay has finished, so one second is taken off, e.g. 10 becomes 9,
            // before the loop test.
            this.secondsLeft.i(this.secondsLeft.h() - 1);
        }
        while (this.secondsLeft.h() > 0) {
            this.label = 1;
            if (kotlinx.coroutines.DelayKt.delay(1000L, this) == suspended) {
                return suspended;
            }
            this.secondsLeft.i(this.secondsLeft.h() - 1);
        }
        // Reached only once the count hits 0, so a run cancelled during a delay never calls
        // retryConnection.
        this.activity.retryConnection();
        return Unit.INSTANCE;
    }
}
