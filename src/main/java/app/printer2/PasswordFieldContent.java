/*
 * Provides three composable pieces that share one L.b0_2 state, chosen by kind. Kind 0 draws an
 * H.b0_2.g button tagged prDelNo whose action is MenuActionCallback code 7 on the state and whose
 * label comes from DialogButtonContent. Kind 1, which the two-argument constructor always sets,
 * shows an icon chosen by the state's Boolean value with a matching Show or Hide password
 * description. Any other kind draws an H.b0_2.d with MenuActionCallback code 8, whose content is a
 * new kind 1 instance, so its icon follows the same state.
 */
package app.printer2;

import app.locale.LocaleSettings;
import kotlin.Unit;

public final class PasswordFieldContent implements L3.e_2 {
    public final L.b0_2 state;
    public final LocaleSettings locale;
    public final int kind;

    @Override
    public final Object e(Object composerArg, Object changed) {
        switch (this.kind) {
            case 0: {
                // The composer argument is named confirmButton here, trailingIcon in kind 1 and
                // rememberedValue in the default case.
                L.p_2 confirmButton = (L.p_2) composerArg;
                int it = ((Number) changed).intValue();
                if ((it & 3) == 2 && confirmButton.C()) {
                    confirmButton.P();
                } else {
                    confirmButton.U(850389115);
                    Object remembered = confirmButton.L();
                    // Only the L.l_2.a check is made, with no key, so the callback built on the
                    // first pass keeps the state object it was given.
                    if (remembered == L.l_2.a) {
                        remembered = new MenuActionCallback(this.state, 7);
                        confirmButton.d0(remembered);
                    }
                    L3.a_2 action = (L3.a_2) remembered;
                    confirmButton.q(false);
                    H.b0_2.g(action, androidx.compose.ui.platform.a_2.a(X.l_2.a, "prDelNo"), false, null, null, null, T.f_2.b(1164269451, new DialogButtonContent(this.locale, 1), confirmButton), confirmButton, 805306422, 508);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                L.p_2 trailingIcon = (L.p_2) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && trailingIcon.C()) {
                    trailingIcon.P();
                } else {
                    L.P0_2 mutableState = this.state;
                    // A state value of true selects resource 2131230850 and Hide password; false
                    // selects 2131230849 and Show password. The value must be a Boolean or the
                    // cast throws.
                    j0.b_2 painterResource = a1.e_2.b(((Boolean) mutableState.getValue()).booleanValue() ? 2131230850 : 2131230849, 0, trailingIcon);
                    boolean shown = ((Boolean) mutableState.getValue()).booleanValue();
                    LocaleSettings localeSettings = this.locale;
                    H.X_2.a(painterResource, shown ? localeSettings.bengali ? "\u09aa\u09be\u09b8\u0993\u09af\u09bc\u09be\u09b0\u09cd\u09a1 \u09b2\u09c1\u0995\u09be\u09a8" : "Hide password" : localeSettings.bengali ? "\u09aa\u09be\u09b8\u0993\u09af\u09bc\u09be\u09b0\u09cd\u09a1 \u09a6\u09c7\u0996\u09c1\u09a8" : "Show password", null, AppColors.purple, trailingIcon, 0, 4);
                }
                return Unit.INSTANCE;
            }
            default: {
                L.p_2 rememberedValue = (L.p_2) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && rememberedValue.C()) {
                    rememberedValue.P();
                } else {
                    rememberedValue.U(1194460799);
                    Object remembered2 = rememberedValue.L();
                    L.V_2 empty = L.l_2.a;
                    L.b0_2 mutableState2 = this.state;
                    if (remembered2 == empty) {
                        // Code 8 here and code 7 in kind 0 give the two pieces different actions
                        // on the same state.
                        remembered2 = new MenuActionCallback(mutableState2, 8);
                        rememberedValue.d0(remembered2);
                    }
                    L3.a_2 action2 = (L3.a_2) remembered2;
                    rememberedValue.q(false);
                    H.b0_2.d(action2, null, false, null, T.f_2.b(176039013, new PasswordFieldContent(this.locale, mutableState2), rememberedValue), rememberedValue, 196614, 30);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Always yields kind 1, the icon piece used as content by the default kind.
     */
    public PasswordFieldContent(LocaleSettings localeSettings, L.b0_2 mutableState) {
        this.kind = 1;
        this.locale = localeSettings;
        this.state = mutableState;
    }

    public PasswordFieldContent(L.b0_2 mutableState, LocaleSettings localeSettings, int i) {
        this.kind = i;
        this.state = mutableState;
        this.locale = localeSettings;
    }
}
