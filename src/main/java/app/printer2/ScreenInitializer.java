/*
 * A callback that, each time a() runs, starts a new ScreenLoader through V3.y_2.p on the stored
 * scope. It hands the loader the context, the preferences and the four state holders.
 */
package app.printer2;

import android.content.Context;

import app.prefs.AppPrefs;
import kotlin.Unit;

public final class ScreenInitializer implements L3.a_2 {
    public final a4.c_2 scope;
    public final Context context;
    public final AppPrefs repository;
    public final L.b0_2 selectedIds;
    public final L.b0_2 stations;
    public final L.b0_2 orders;
    public final L.b0_2 printers;

    public ScreenInitializer(a4.c_2 scope, Context context, AppPrefs appPrefs, L.b0_2 mutableState, L.b0_2 mutableState2, L.b0_2 mutableState3, L.b0_2 mutableState4) {
        this.scope = scope;
        this.context = context;
        this.repository = appPrefs;
        this.selectedIds = mutableState;
        this.stations = mutableState2;
        this.orders = mutableState3;
        this.printers = mutableState4;
    }

    @Override
    public final Object a() {
        AppPrefs appPrefs = this.repository;
        L.b0_2 mutableState = this.printers;
        Context context = this.context;
        L.b0_2 mutableState2 = this.selectedIds;
        L.b0_2 mutableState3 = this.stations;
        L.b0_2 mutableState4 = this.orders;
        // ScreenLoader receives the states in the order selectedIds, stations, orders, printers,
        // matching the field order; the null and 3 are passed to V3.y_2.p unchanged.
        V3.y_2.p(this.scope, null, new ScreenLoader(context, appPrefs, mutableState2, mutableState3, mutableState4, mutableState, null), 3);
        return Unit.INSTANCE;
    }
}
