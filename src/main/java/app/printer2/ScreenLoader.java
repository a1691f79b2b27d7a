/*
 * A coroutine wrapper that calls NotificationScreens.refreshRestaurantStatus with the captured
 * context, prefs and four state holders, passing itself as the continuation. e creates a fresh
 * copy through g and starts it, and j runs in two steps told apart by label.
 */
package app.printer2;

import android.content.Context;

import app.dashboard.NotificationScreens;
import app.prefs.AppPrefs;
import kotlin.ResultKt;
import kotlin.Unit;

/** "Connect now": runs refreshRegistration (registers, then loads the settings) with the screen's states. */
public final class ScreenLoader extends D3.j_2 implements L3.e_2 {
    public final Context context;
    public final AppPrefs prefs;
    public final L.b0_2 loading;
    public final L.b0_2 notRegistered;
    public final L.b0_2 deviceId;
    public final L.b0_2 settings;
    /**
     * 0 before the call and 1 after it, so a resumed j skips the call and only checks the result.
     */
    public int label;

    public ScreenLoader(Context context, AppPrefs prefs, L.b0_2 loading, L.b0_2 notRegistered, L.b0_2 deviceId, L.b0_2 settings, B3.d_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.prefs = prefs;
        this.loading = loading;
        this.notRegistered = notRegistered;
        this.deviceId = deviceId;
        this.settings = settings;
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        return ((ScreenLoader) g((B3.d_2) continuation, scope)).j(Unit.INSTANCE);
    }

    @Override
    public final B3.d_2 g(B3.d_2 continuation, Object value) {
        return new ScreenLoader(context, prefs, loading, notRegistered, deviceId, settings, continuation);
    }

    @Override
    public final Object j(Object result) {
        if (label == 0) {
            // Set before the call so that, if it suspends, the resume lands in the else branch
            // instead of calling again.
            label = 1;
            Object r = NotificationScreens.refreshRestaurantStatus(context, prefs, loading, notRegistered,
                    deviceId, settings, this);
            // A result that did not suspend is discarded and Unit is returned.
            if (r == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) return r;
        } else {
            // A failure from the suspended call is rethrown here; a successful value is ignored.
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
