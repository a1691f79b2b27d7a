package app.printer2;

import app.callbacks.AppState;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Stores the entered text in resultState after passing it through StringsKt.take, and clears any login
 * error.
 */
public final class TextResultHandler implements L3.c_2 {
    public final int mode;
    public final AppState viewModel;
    public final L.b0_2 resultState;

    public TextResultHandler(AppState viewModel, L.b0_2 resultState, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.resultState = resultState;
    }

    @Override
    public final Object f(Object value) {
        int mode = this.mode;
        String text = (String) value;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(text, "it");
                // Mode 0 passes 190 to StringsKt.take. Every other mode takes the default branch with
                // 200.
                this.resultState.setValue(StringsKt.take(text, 190));
                this.viewModel.setLoginError(null);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(text, "it");
                this.resultState.setValue(StringsKt.take(text, 200));
                this.viewModel.setLoginError(null);
                return Unit.INSTANCE;
        }
    }
}
