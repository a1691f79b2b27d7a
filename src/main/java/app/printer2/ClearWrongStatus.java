/*
 * Clears a bound input value when the app's current login error carries the code "wrong". g builds
 * a fresh instance bound to the same AppState and input holder, e runs that copy's j once with
 * Unit, and j does the check and the reset.
 */
package app.printer2;

import app.callbacks.AppState;
import app.callbacks.LoginError;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ClearWrongStatus extends D3.j_2 implements L3.e_2 {
    public final AppState appState;
    public final L.b0_2 inputState;

    public ClearWrongStatus(AppState appState, L.b0_2 inputState, B3.d_2 continuation) {
        super(2, continuation);
        this.appState = appState;
        this.inputState = inputState;
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        Unit unit = Unit.INSTANCE;
        ((ClearWrongStatus) g((B3.d_2) continuation, (V3.w_2) scope)).j(unit);
        return unit;
    }

    @Override
    public final B3.d_2 g(B3.d_2 continuation, Object obj) {
        return new ClearWrongStatus(this.appState, this.inputState, continuation);
    }

    @Override
    public final Object j(Object obj) {
        // Rethrows if obj is a failed Kotlin Result, so nothing is cleared after a failure.
        ResultKt.throwOnFailure(obj);
        LoginError loginError = (LoginError) this.appState.loginError.getValue();
        // A null error, or an error with any other code, leaves the input unchanged.
        if (Intrinsics.areEqual(loginError != null ? loginError.code : null, "wrong")) {
            this.inputState.setValue("");
        }
        return Unit.INSTANCE;
    }
}
