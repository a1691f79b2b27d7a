/*
 * Supplies the content for an AnimatedVisibility and picks by mode which screen to draw. Mode 0
 * draws the bottom navigation bar, mode 1 draws the login screen, and any other value draws the
 * offline screen. Each screen receives the same activity, app state and locale settings, and a
 * flags value of 0.
 */
package app.printer2;

import com.brabeza.app.MainActivity;

import app.locale.LocaleSettings;
import app.callbacks.AppState;
import app.dashboard.AppScreens;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * The mode is fixed at construction, so a given instance always draws the same screen.
 */
public final class VisibilityContent implements L3.f_2 {
    public final int mode;
    public final MainActivity activity;
    public final AppState viewModel;
    public final LocaleSettings settings;

    public VisibilityContent(MainActivity mainActivity, AppState appState, LocaleSettings localeSettings, int i) {
        this.mode = i;
        this.activity = mainActivity;
        this.viewModel = appState;
        this.settings = localeSettings;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0:
                r.k_2 animatedScope = (r.k_2) obj;
                L.p_2 composer = (L.p_2) obj2;
                ((Number) obj3).intValue();
                // The receiver check throws if the animated scope is null, and it runs before
                // anything is drawn.
                Intrinsics.checkNotNullParameter(animatedScope, "$this$AnimatedVisibility");
                // A constant 0 is passed as the flags, whatever value arrived in obj3.
                AppScreens.BottomNavBar(this.activity, this.viewModel, this.settings, composer, 0);
                return Unit.INSTANCE;
            case 1:
                r.k_2 animatedScope2 = (r.k_2) obj;
                L.p_2 composer2 = (L.p_2) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(animatedScope2, "$this$AnimatedVisibility");
                AppScreens.LoginScreen(this.activity, this.viewModel, this.settings, composer2, 0);
                return Unit.INSTANCE;
            default:
                r.k_2 animatedScope3 = (r.k_2) obj;
                L.p_2 composer3 = (L.p_2) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(animatedScope3, "$this$AnimatedVisibility");
                AppScreens.OfflineScreen(this.activity, this.viewModel, this.settings, composer3, 0);
                return Unit.INSTANCE;
        }
    }
}
