/*
 * Draws one of two parts of the update notice from e(composer, flags), chosen by kind. Kind 0
 * shows a size-20 line naming VersionInfo.versionName in theme.versionColor. Kind 1 shows a button
 * tagged notifAskLater whose label is an ActionButtonContent built from prefs and theme. The flags
 * argument is cast before the switch, so both kinds require obj2 to be a Number.
 */
package app.printer2;

import androidx.compose.ui.platform.TestTagKt;

import app.dashboard.DurationUtils;
import app.keys.CoroutineScopeHolder;
import app.locale.LocaleSettings;
import app.login.VersionInfo;

import com.brabeza.app.MainActivity;
import kotlin.Unit;

public final class UpdateNotice implements L3.e_2 {
    public final int kind;
    public final LocaleSettings prefs;
    public final ScreenPalette theme;
    /** {@link VersionInfo} for kind 0, {@link MainActivity} for kind 1. */
    public final Object activity;

    public UpdateNotice(LocaleSettings localeSettings, VersionInfo versionInfo, ScreenPalette palette) {
        this.kind = 0;
        this.prefs = localeSettings;
        this.activity = versionInfo;
        this.theme = palette;
    }

    public UpdateNotice(MainActivity mainActivity, LocaleSettings localeSettings, ScreenPalette palette) {
        this.kind = 1;
        this.activity = mainActivity;
        this.prefs = localeSettings;
        this.theme = palette;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        int intValue = ((Number) obj2).intValue();
        switch (this.kind) {
            case 0: {
                L.p_2 composer = (L.p_2) obj;
                // Nothing changed and the composer allows skipping
                if ((intValue & 3) == 2 && composer.C()) {
                    composer.P();
                    break;
                }
                String str = ((VersionInfo) this.activity).versionName;
                LocaleSettings localeSettings = this.prefs;
                // Both texts are built on every pass. The escaped one is kept only when
                // localeSettings.bengali is true; otherwise concat2 replaces it.
                String concat = CoroutineScopeHolder.concat("\u09a8\u09a4\u09c1\u09a8 \u09ad\u09be\u09b0\u09cd\u09b8\u09a8 ", str, " \u098f\u09b8\u09c7\u099b\u09c7");
                String concat2 = CoroutineScopeHolder.concat("Version ", str, " is available");
                if (!localeSettings.bengali) {
                    concat = concat2;
                }
                H.A1_2.b(concat, null, this.theme.versionColor, DurationUtils.sp(20), K0.v_2.m, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                break;
            }
            default: {
                L.p_2 composer = (L.p_2) obj;
                if ((intValue & 3) == 2 && composer.C()) {
                    composer.P();
                    break;
                }
                // This composer.U(-89095242) is matched by the composer.q(false) after the action
                // is resolved. Keep the pair together when moving code.
                composer.U(-89095242);
                MainActivity mainActivity = (MainActivity) this.activity;
                boolean changed = composer.h(mainActivity);
                Object rememberedValue = composer.L();
                // MainActivityActions(mainActivity, 8) is rebuilt and passed to composer.d0 only
                // when composer.h(mainActivity) is true or composer.L() returns L.l_2.a. Otherwise
                // the object from composer.L() is reused as the click action.
                if (changed || rememberedValue == L.l_2.a) {
                    rememberedValue = new MainActivityActions(mainActivity, 8);
                    composer.d0(rememberedValue);
                }
                L3.a_2 action = (L3.a_2) rememberedValue;
                composer.q(false);
                H.b0_2.g(action, TestTagKt.testTag(X.l_2.a, "notifAskLater"), false, null, null, null, T.f_2.b(59965249, new ActionButtonContent(this.prefs, this.theme, 5), composer), composer, 805306416, 508);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
