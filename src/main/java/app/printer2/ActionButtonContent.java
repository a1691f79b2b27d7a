/*
 * Supplies the label drawn inside one of several dialog buttons. The kind fixed at construction
 * picks the text and its color, and the locale's bengali flag picks the Bengali or English
 * wording. d receives the button scope, composer and changed bits as untyped arguments and casts
 * them. It then either calls composer.P() or draws the label with H.A1_2.b. Kinds 0 and 3 both
 * give Close and kinds 4 and 5 both give Later, while any other value, negative included, falls to
 * the default Cancel label.
 */
package app.printer2;

import app.locale.LocaleSettings;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ActionButtonContent implements L3.f_2 {
    /**
     * textColor is used for kinds 0 to 3, and mutedColor for kinds 4, 5 and the default case.
     */
    public final ScreenPalette colors;
    public final LocaleSettings locale;
    /**
     * Selects the label in d: 0 and 3 give Close, 1 gives Send a test, 2 gives Open settings, 4
     * and 5 give Later, and any other value gives Cancel.
     */
    public final int kind;

    @Override
    public final Object d(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                x.O_2 buttonScope = (x.O_2) scopeArg;
                L.p_2 composer = (L.p_2) composerArg;
                int flags = ((Number) changedArg).intValue();
                // Throws before anything is drawn if the scope argument is null; the name passed
                // is only used in the exception message.
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                // Drawing is skipped only when bit 16 is set, bit 1 is clear and composer.C() is
                // true. Example: flags 16 gives 16 & 17 = 16, so the C() result decides; flags 17
                // gives 17, so the label is always drawn.
                if ((flags & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    H.A1_2.b(this.locale.bengali ? "বন্ধ করুন" : "Close", null, this.colors.textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                x.O_2 buttonScope = (x.O_2) scopeArg;
                L.p_2 composer = (L.p_2) composerArg;
                int flags = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
                if ((flags & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    // Unlike the text-button cases, kinds 1 and 2 pass K0.v_2.l as the fifth
                    // argument and 196608 and 131034 as trailing integers to H.A1_2.b.
                    H.A1_2.b(this.locale.bengali ? "টেস্ট বিজ্ঞপ্তি পাঠান" : "Send a test", null, this.colors.textColor, 0L, K0.v_2.l, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131034);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                x.O_2 buttonScope = (x.O_2) scopeArg;
                L.p_2 composer = (L.p_2) composerArg;
                int flags = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
                if ((flags & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    H.A1_2.b(this.locale.bengali ? "সেটিংস খুলুন" : "Open settings", null, this.colors.textColor, 0L, K0.v_2.l, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131034);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                x.O_2 buttonScope = (x.O_2) scopeArg;
                L.p_2 composer = (L.p_2) composerArg;
                int flags = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((flags & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    H.A1_2.b(this.locale.bengali ? "বন্ধ করুন" : "Close", null, this.colors.textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                x.O_2 buttonScope = (x.O_2) scopeArg;
                L.p_2 composer = (L.p_2) composerArg;
                int flags = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((flags & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    // Later uses the muted color rather than textColor.
                    H.A1_2.b(this.locale.bengali ? "পরে" : "Later", null, this.colors.mutedColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                x.O_2 buttonScope = (x.O_2) scopeArg;
                L.p_2 composer = (L.p_2) composerArg;
                int flags = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((flags & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    H.A1_2.b(this.locale.bengali ? "পরে" : "Later", null, this.colors.mutedColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            // Catches every kind not matched above, so an out-of-range kind still draws a label
            // instead of failing.
            default: {
                x.O_2 buttonScope = (x.O_2) scopeArg;
                L.p_2 composer = (L.p_2) composerArg;
                int flags = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((flags & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    H.A1_2.b(this.locale.bengali ? "না" : "Cancel", null, this.colors.mutedColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The parameter order (locale, colors, kind) differs from the field declaration order.
     */
    public ActionButtonContent(LocaleSettings locale, ScreenPalette colors, int kind) {
        this.kind = kind;
        this.locale = locale;
        this.colors = colors;
    }
}
