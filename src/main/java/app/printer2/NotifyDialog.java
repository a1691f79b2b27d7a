/*
 * Builds one of two dialog buttons from e(composer, flags), with the variant chosen by the kind
 * given at construction. Kind 0 emits a button tagged notifAskYes in AppColors.darkBlue. Any other
 * kind emits an untagged button in AppColors.primaryBlue. Both use A.e_2.a(12) and a
 * DialogButtonContent label built from the shared LocaleSettings. The click action is a
 * MainActivityActions object that is stored through the composer and reused across passes.
 */
package app.printer2;

import androidx.compose.ui.platform.TestTagKt;

import app.locale.LocaleSettings;

import com.brabeza.app.MainActivity;
import kotlin.Unit;

/**
 * kind selects the branch in e. Value 0 gives the tagged darkBlue button with DialogButtonContent
 * kind 2 and MainActivityActions kind 7. Every other value gives the primaryBlue button with
 * DialogButtonContent kind 3 and MainActivityActions kind 9.
 */
public final class NotifyDialog implements L3.e_2 {
    public final int kind;
    public final MainActivity activity;
    public final LocaleSettings settings;

    public NotifyDialog(MainActivity mainActivity, LocaleSettings localeSettings, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
        this.settings = localeSettings;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        final LocaleSettings localeSettings = this.settings;
        L.V_2 empty = L.l_2.a;
        final MainActivity mainActivity = this.activity;
        switch (this.kind) {
            case 0: {
                L.p_2 composer = (L.p_2) obj;
                // Nothing changed and the composer allows skipping
                if ((3 & ((Number) obj2).intValue()) == 2 && composer.C()) {
                    composer.P();
                    break;
                }
                X.o_2 testTag = TestTagKt.testTag(X.l_2.a, "notifAskYes");
                x.I_2 buttonDefaults = H.o_2.a;
                H.n_2 colors = H.o_2.a(AppColors.darkBlue, e0.t_2.c, 0L, composer, 12);
                A.d_2 shape = A.e_2.a(12);
                composer.U(-89107307);
                boolean changed = composer.h(mainActivity);
                Object rememberedValue = composer.L();
                // A new MainActivityActions is created and passed to composer.d0 only when
                // composer.h(mainActivity) is true or composer.L() yields the L.l_2.a value held
                // in empty. Otherwise the object returned by composer.L() is cast and reused as
                // the action.
                if (changed || rememberedValue == empty) {
                    rememberedValue = new MainActivityActions(mainActivity, 7);
                    composer.d0(rememberedValue);
                }
                L3.a_2 action = (L3.a_2) rememberedValue;
                // The composer.U(-89107307) call above is matched by this composer.q(false), and
                // the same pairing appears in the default branch. Keep each pair together when
                // moving code.
                composer.q(false);
                H.b0_2.b(action, testTag, false, shape, colors, null, null, null, T.f_2.b(720249778, new DialogButtonContent(localeSettings, 2), composer), composer, 805306416, 484);
                break;
            }
            default: {
                L.p_2 composer = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                    composer.P();
                    break;
                }
                x.I_2 buttonDefaults2 = H.o_2.a;
                H.n_2 colors2 = H.o_2.a(AppColors.primaryBlue, e0.t_2.c, 0L, composer, 12);
                A.d_2 shape2 = A.e_2.a(12);
                composer.U(-89056757);
                boolean changed2 = composer.h(mainActivity);
                Object rememberedValue2 = composer.L();
                if (changed2 || rememberedValue2 == empty) {
                    rememberedValue2 = new MainActivityActions(mainActivity, 9);
                    composer.d0(rememberedValue2);
                }
                L3.a_2 action2 = (L3.a_2) rememberedValue2;
                composer.q(false);
                H.b0_2.b(action2, null, false, shape2, colors2, null, null, null, T.f_2.b(864659473, new DialogButtonContent(localeSettings, 3), composer), composer, 805306368, 486);
                break;
            }
        }
        return unit;
    }
}
