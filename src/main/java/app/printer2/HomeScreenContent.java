/*
 * Composable lambda that draws the home screen from the activity and state captured at
 * construction.
 */
package app.printer2;

import com.brabeza.app.MainActivity;

import app.callbacks.AppState;
import app.dashboard.DashboardKt;
import kotlin.Unit;

/**
 * Both modes draw DashboardKt.homeScreen with the same activity and state.
 */
public final class HomeScreenContent implements L3.e_2 {
    public final int mode;
    public final MainActivity activity;
    public final AppState state;

    /**
     * The third argument is dropped, and mode only picks a switch branch.
     */
    public HomeScreenContent(MainActivity mainActivity, AppState appState, int unused, int mode) {
        this.mode = mode;
        activity = mainActivity;
        state = appState;
    }

    @Override
    public final Object e(Object composerObj, Object changedObj) {
        int mode = this.mode;
        L.p_2 composer = (L.p_2) composerObj;
        ((Integer) changedObj).getClass();
        // Case 0 and default make the same call, so every mode value, negative ones included,
        // gives the same output.
        switch (mode) {
            case 0:
                // The caller's changed flags are not passed on; each branch sends L.d_2.V(1)
                // instead.
                int changed = L.d_2.V(1);
                DashboardKt.homeScreen(activity, state, composer, changed);
                return Unit.INSTANCE;
            default:
                int defaultChanged = L.d_2.V(1);
                DashboardKt.homeScreen(activity, state, composer, defaultChanged);
                return Unit.INSTANCE;
        }
    }
}
