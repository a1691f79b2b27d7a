/*
 * Handles the kitchen-mode switch. Turning it off is always applied, while turning it on needs a
 * linked phone or at least one printer with stations; otherwise only an error text is set. An
 * applied change updates testState and the activity's kitchen mode.
 */
package app.printer2;

import android.content.Context;

import com.brabeza.app.MainActivity;

import app.dashboard.PrinterStore;
import app.locale.LocaleSettings;
import kotlin.Unit;

public final class ToggleHandler implements L3.c_2 {
    public final Context context;
    public final LocaleSettings state;
    public final MainActivity activity;
    public final boolean wasConnected;
    public final L.b0_2 connectedState;
    public final L.b0_2 errorState;
    public final L.b0_2 testState;

    public ToggleHandler(Context context, LocaleSettings localeSettings, MainActivity mainActivity, boolean wasConnected, L.b0_2 connectedState, L.b0_2 errorState, L.b0_2 testState) {
        this.context = context;
        this.state = localeSettings;
        this.activity = mainActivity;
        this.wasConnected = wasConnected;
        this.connectedState = connectedState;
        this.errorState = errorState;
        this.testState = testState;
    }

    @Override
    public final Object f(Object value) {
        boolean booleanValue = ((Boolean) value).booleanValue();
        // Example: value true, with connectedState null and an empty printer list, fails all three
        // tests. Only errorState changes, and kitchen mode stays as it was.
        if (!booleanValue || ((String) this.connectedState.getValue()) != null || !PrinterStore.getPrintersWithStations(this.context).isEmpty()) {
            this.testState.setValue((Boolean) value);
            MainActivity mainActivity = this.activity;
            mainActivity.setKitchenMode(booleanValue);
            // Reconnect is requested only when enabling while wasConnected, fixed at construction,
            // is false, so enabling while already connected does not reconnect.
            if (booleanValue && !this.wasConnected) {
                mainActivity.reconnect();
            }
        } else {
            this.errorState.setValue(this.state.bengali ? "\u0986\u0997\u09c7 \u098f\u0987 \u09ab\u09cb\u09a8 \u09af\u09c1\u0995\u09cd\u09a4 \u0995\u09b0\u09c1\u09a8" : "Connect this phone first");
        }
        return Unit.INSTANCE;
    }
}
