/*
 * A coroutine body that drives bannerVisible from viewModel.syncActive. e copies it through g and
 * runs j, and label separates the first pass from the resume after the 350 ms delay.
 */
package app.printer2;

import app.callbacks.AppState;
import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Keyed on ui.syncActive: while a page loads the skeleton banner shows, after a short wait so a
 * quick load does not flash it; when loading ends it hides at once.
 */
public final class SyncBannerEffect extends D3.j_2 implements L3.e_2 {
    public final AppState viewModel;
    public final L.b0_2 bannerVisible;
    public int label;

    public SyncBannerEffect(AppState appState, L.b0_2 bannerVisible, B3.d_2 continuation) {
        super(2, continuation);
        this.viewModel = appState;
        this.bannerVisible = bannerVisible;
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        return ((SyncBannerEffect) g((B3.d_2) continuation, scope)).j(Unit.INSTANCE);
    }

    @Override
    public final B3.d_2 g(B3.d_2 continuation, Object obj) {
        return new SyncBannerEffect(this.viewModel, this.bannerVisible, continuation);
    }

    @Override
    public final Object j(Object obj) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label == 0) {
            ResultKt.throwOnFailure(obj);
            // The value is cast to Boolean and unboxed, so a null in syncActive throws
            // NullPointerException.
            if (!(Boolean) this.viewModel.syncActive.getValue()) {
                this.bannerVisible.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            this.label = 1;
            // If syncActive turns false during this wait, the re-read below sets the banner to
            // false, so a short sync never shows it.
            if (kotlinx.coroutines.DelayKt.delay(350L, this) == suspended) {
                return suspended;
            }
        } else {
            ResultKt.throwOnFailure(obj);
        }
        // The value is read again rather than set to true; e.g. true at the start and false after
        // 350 ms yields false.
        this.bannerVisible.setValue(this.viewModel.syncActive.getValue());
        return Unit.INSTANCE;
    }
}
