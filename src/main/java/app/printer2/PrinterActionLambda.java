/*
 * Renders one of three screens through a single L3.e_2 callback whose branch is fixed by mode at
 * construction: 0 shows the notifications screen, 1 the printer settings screen, and any other
 * value a conditional update button. Every branch casts the first argument to L.p_2 and calls
 * composer.P() instead of drawing when the low two bits of the second argument are 2 and
 * composer.C() is true. The activity, state and locale fields feed whichever screen is chosen.
 */
package app.printer2;

import com.brabeza.app.MainActivity;

import app.locale.LocaleSettings;
import app.callbacks.AppState;
import app.dashboard.NotificationScreens;
import app.dashboard.PrinterSettingsUi;
import kotlin.Unit;

public final class PrinterActionLambda implements L3.e_2 {
    /**
     * Values other than 0 and 1, including the 2 set by the second constructor, take the default
     * branch.
     */
    public final int mode;
    public final MainActivity activity;
    public final AppState state;
    public final LocaleSettings locale;

    public PrinterActionLambda(MainActivity mainActivity, AppState appState, LocaleSettings localeSettings, int mode) {
        this.mode = mode;
        activity = mainActivity;
        state = appState;
        locale = localeSettings;
    }

    @Override
    public final Object e(Object composerObj, Object changedObj) {
        Unit unit = Unit.INSTANCE;
        LocaleSettings localeSettings = locale;
        MainActivity mainActivity = activity;
        AppState appState = state;
        switch (mode) {
            case 0:
                L.p_2 composer = (L.p_2) composerObj;
                // Example: a changed value of 6 gives 6 & 3 = 2, so drawing is skipped if
                // composer.C() is true, while 0 or 1 always draw.
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.C()) {
                    composer.P();
                } else {
                    NotificationScreens.NotificationsScreen(mainActivity, appState, localeSettings, composer, 0);
                }
                return unit;
            case 1:
                L.p_2 composer2 = (L.p_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer2.C()) {
                    composer2.P();
                } else {
                    PrinterSettingsUi.PrinterSettingsScreen(mainActivity, appState, localeSettings, composer2, 0);
                }
                return unit;
            default:
                L.p_2 composer3 = (L.p_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer3.C()) {
                    composer3.P();
                } else {
                    // Examples: a lastPage value of 50 hides the button, while -1 or 102 show it.
                    int i = appState.lastPage.h();
                    // The update button is only shown while the value is outside 0..101.
                    if (i < 0 || i >= 102) {
                        X.o_2 modifier = androidx.compose.ui.platform.a_2.a(X.l_2.a, "updNow");
                        x.I_2 contentPadding = H.o_2.a;
                        H.n_2 colors = H.o_2.a(AppColors.primary, e0.t_2.c, 0L, composer3, 12);
                        A.d_2 shape = A.e_2.a(12);
                        // The U call and the q(false) below bracket the remembered action: the
                        // MainActivityActions(mainActivity, 10) object is reused until composer3.h
                        // reports a change or the stored value is the L.l_2.a marker, and only
                        // then is it replaced through d0.
                        composer3.U(-89151476);
                        boolean activityChanged = composer3.h(mainActivity);
                        Object remembered = composer3.L();
                        if (activityChanged || remembered == L.l_2.a) {
                            remembered = new MainActivityActions(mainActivity, 10);
                            composer3.d0(remembered);
                        }
                        L3.a_2 action = (L3.a_2) remembered;
                        composer3.q(false);
                        H.b0_2.b(action, modifier, false, shape, colors, null, null, null, T.f_2.b(-1103770770, new AuthButtonContent(appState, localeSettings, 1), composer3), composer3, 805306416, 484);
                    }
                }
                return unit;
        }
    }

    /**
     * Shortcut constructor that always selects the update-button branch.
     */
    public PrinterActionLambda(AppState appState, MainActivity mainActivity, LocaleSettings localeSettings) {
        mode = 2;
        state = appState;
        activity = mainActivity;
        locale = localeSettings;
    }
}
