/*
 * Supplies five Compose content lambdas through one AnimatedSlot class, and the value of screen
 * picks which lambda invoke runs. Branches 0 and 4 (the default) fill AnimatedVisibility scopes
 * with the splash screen or the home screen. Branches 1 to 3 fill Button scopes with a label, a
 * brand-coloured divider or an icon with retry text, depending on AppState. settingsState holds a
 * LocaleSettings for branches 0 to 3 and a MainActivity for the default branch, so the constructor
 * that was used decides which casts in invoke succeed.
 */
package app.printer2;

import H.AppIcon;
import H.AppText;
import H.AppDivider;
import j0.Painter;
import a1.PainterRes;
import K0.TextStyle;
import L.Composer;
import L3.AnimatedSlot;
import kotlin.jvm.internal.Intrinsics;
import app.stations.AnimatedScope;
import androidx.compose.foundation.layout.SizeKt;
import app.callbacks.AppState;
import app.dashboard.AppScreens;
import app.dashboard.DashboardKt;
import app.dashboard.DurationUtils;

import com.brabeza.app.MainActivity;
import com.brabeza.app.R;
import app.locale.LocaleSettings;
import x.ColumnScope;
import x.Spacer;
import X.ModifierCompanion;
import kotlin.Unit;

/**
 * settingsState is typed Object because it holds a MainActivity or a LocaleSettings, depending on
 * the constructor used.
 */
public final class AuthButtonContent implements AnimatedSlot {
    /**
     * Selects the invoke branch. Values 0 to 3 pick their own cases, and any other value, such as
     * the 4 set by the MainActivity constructor, falls to the home-screen default.
     */
    public final int screen;
    public final Object settingsState;
    public final AppState viewModel;

    /**
     * Fixes screen at 4, so invoke always takes the default branch, which is the only branch that
     * casts settingsState to MainActivity.
     */
    public AuthButtonContent(MainActivity mainActivity, AppState appState) {
        this.screen = 4;
        this.settingsState = mainActivity;
        this.viewModel = appState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.screen) {
            case 0:
                AnimatedScope visibilityScope = (AnimatedScope) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                LocaleSettings settings = (LocaleSettings) this.settingsState;
                AppScreens.SplashScreen(this.viewModel, settings, composer, 0);
                return Unit.INSTANCE;
            case 1:
                ColumnScope buttonScope = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int flags = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                // (flags & 17) == 16 holds when bit 0 is clear and bit 4 is set. For example,
                // flags 16 gives 16 and allows a skip when the composer can skip, while flags 17
                // gives 17 and forces the label to be recomposed.
                if ((flags & 17) == 16 && composer2.skipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    String str = (String) this.viewModel.errorMessage.getValue();
                    boolean z = ((LocaleSettings) this.settingsState).bengali;
                    // A non-null errorMessage picks the retry label and null picks the update
                    // label. bengali then chooses the Bengali or English form of that label,
                    // giving four possible strings.
                    String text = str != null ? z ? "\u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be" : "Try again" : z ? "\u098f\u0996\u09a8 \u0986\u09aa\u09a1\u09c7\u099f \u0995\u09b0\u09c1\u09a8" : "Update now";
                    AppText.text(text, null, 0L, 0L, TextStyle.body, 0L, null, 0L, 0, false, 0, 0, null, composer2, 196608, 0, 131038);
                }
                return Unit.INSTANCE;
            case 2:
                ColumnScope buttonScope2 = (ColumnScope) obj;
                Composer composer3 = (Composer) obj2;
                int flags2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope2, "$this$Button");
                if ((flags2 & 17) == 16 && composer3.skipping()) {
                    composer3.skipToGroupEnd();
                } else if (this.viewModel.isReady()) {
                    // Each alternative has its own group key, so the composer can tell the two
                    // layouts apart when the condition flips between recompositions.
                    composer3.startGroup(999528273);
                    AppDivider.divider(SizeKt.size(ModifierCompanion.INSTANCE, 22), AppColors.brand, 2.5f, 0L, 0, composer3, 438);
                    composer3.endGroup(false);
                } else {
                    composer3.startGroup(999649700);
                    AppText.text(((LocaleSettings) this.settingsState).bengali ? "\u09b2\u0997\u0987\u09a8" : "Log in", null, AppColors.brand, DurationUtils.sp(17), TextStyle.bold, 0L, null, 0L, 0, false, 0, 0, null, composer3, 200064, 0, 131026);
                    composer3.endGroup(false);
                }
                return Unit.INSTANCE;
            case 3:
                ColumnScope buttonScope3 = (ColumnScope) obj;
                Composer composer4 = (Composer) obj2;
                int flags3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope3, "$this$Button");
                if ((flags3 & 17) == 16 && composer4.skipping()) {
                    composer4.skipToGroupEnd();
                } else if (this.viewModel.isOnline()) {
                    composer4.startGroup(668244726);
                    AppDivider.divider(SizeKt.size(ModifierCompanion.INSTANCE, 22), AppColors.brand, 2.5f, 0L, 0, composer4, 438);
                    composer4.endGroup(false);
                } else {
                    composer4.startGroup(668368323);
                    Painter painter = PainterRes.load(R.drawable.wifi_tethering_error, 0, composer4);
                    // The brand colour is read once so that the icon and the text share it.
                    long color = AppColors.brand;
                    AppIcon.icon(painter, null, SizeKt.size(ModifierCompanion.INSTANCE, 20), color, composer4, 3504, 0);
                    Spacer.spacer(composer4, SizeKt.width(ModifierCompanion.INSTANCE, 10));
                    AppText.text(((LocaleSettings) this.settingsState).bengali ? "\u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8" : "Try again", null, color, DurationUtils.sp(17), TextStyle.bold, 0L, null, 0L, 0, false, 0, 0, null, composer4, 200064, 0, 131026);
                    composer4.endGroup(false);
                }
                return Unit.INSTANCE;
            default:
                AnimatedScope visibilityScope2 = (AnimatedScope) obj;
                Composer composer5 = (Composer) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(visibilityScope2, "$this$AnimatedVisibility");
                // Reached with settingsState holding a MainActivity; a LocaleSettings stored there
                // would fail this cast.
                DashboardKt.homeScreen((MainActivity) this.settingsState, this.viewModel, composer5, 0);
                return Unit.INSTANCE;
        }
    }

    /**
     * Takes screen from the caller. Values 0 to 3 select the branches that read settingsState as
     * LocaleSettings, while the default branch reads it as MainActivity.
     */
    public AuthButtonContent(AppState appState, LocaleSettings localeSettings, int i) {
        this.screen = i;
        this.viewModel = appState;
        this.settingsState = localeSettings;
    }
}
