/*
 * Holds the arguments of one AppScreens.LanguageSwitcher call and replays that call each time e is
 * invoked with a composer, returning Unit.
 */
package app.printer2;

import app.callbacks.AppState;
import app.dashboard.AppScreens;
import L.d_2;
import L.p_2;
import L3.c_2;
import L3.e_2;
import kotlin.Unit;

public final class LanguageSwitcherContent implements e_2 {
    public final AppState appState;
    public final c_2 onSwitch;
    /**
     * Stored once and never changed, so every replay passes the same value to d_2.V.
     */
    public final int changedFlags;

    @Override
    public final Object e(Object composerArg, Object changed) {
        // The first argument must be the composer; any other type throws ClassCastException here.
        p_2 composer = (p_2) composerArg;
        // Bit 0 is always forced on, e.g. 4 becomes 5. The incoming changed argument is ignored.
        int flags = d_2.V(changedFlags | 1);
        AppScreens.LanguageSwitcher(appState, onSwitch, composer, flags);
        return Unit.INSTANCE;
    }

    public LanguageSwitcherContent(AppState appState, c_2 onSwitch, int changedFlags) {
        this.appState = appState;
        this.onSwitch = onSwitch;
        this.changedFlags = changedFlags;
    }
}
