/*
 * Re-invokes AppScreens.SyncStatusBanner with the stored view model and changedFlags. The lowest
 * bit is set before the flags pass through L.d_2.V, and the changed argument given to e is read
 * but otherwise unused.
 */
package app.printer2;

import app.callbacks.AppState;
import app.dashboard.AppScreens;
import kotlin.Unit;

public final class SyncStatusBannerContent implements L3.e_2 {
    public final AppState viewModel;
    public final int changedFlags;

    public SyncStatusBannerContent(AppState appState, int changedFlags) {
        this.viewModel = appState;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object e(Object composerObject, Object changed) {
        L.p_2 composer = (L.p_2) composerObject;
        ((Integer) changed).intValue();
        AppScreens.SyncStatusBanner(this.viewModel, composer, L.d_2.V(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
