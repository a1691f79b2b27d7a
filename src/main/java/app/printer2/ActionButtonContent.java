package app.printer2;

import app.locale.LocaleSettings;

/**
 * Renders one of seven button labels chosen by kind. Text follows locale.bengali, otherwise
 * English. Kinds 0 and 3 are identical, as are 4 and 5.
 */
public final class ActionButtonContent implements L3.f_2 {
    public final ScreenPalette colors;
    public final LocaleSettings locale;
    public final int kind;

    @Override
    public final Object d(Object scope, Object composer, Object changed) {
        // Negative kinds and kinds above 5 all reach the default branch, so an unknown kind shows
        // the muted Cancel label instead of failing.
        switch (this.kind) {
            case 0: {
                x.O_2 TextButton = (x.O_2) scope;
                L.p_2 Button = (L.p_2) composer;
                int it = ((Number) changed).intValue();
                M3.j_2.e(TextButton, "$this$TextButton");
                // The label is skipped only when the masked value is exactly 16 and C() also
                // holds. For example, 16 and 48 qualify, while 0, 17 and 49 always draw.
                if ((it & 17) == 16 && Button.C()) {
                    Button.P();
                } else {
                    H.A1_2.b(this.locale.bengali ? "বন্ধ করুন" : "Close", null, this.colors.textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, Button, 0, 0, 131066);
                }
                return x3.n_2.a;
            }
            case 1: {
                x.O_2 OutlinedButton = (x.O_2) scope;
                L.p_2 Button2 = (L.p_2) composer;
                int it2 = ((Number) changed).intValue();
                M3.j_2.e(OutlinedButton, "$this$OutlinedButton");
                if ((it2 & 17) == 16 && Button2.C()) {
                    Button2.P();
                } else {
                    // Every label here that passes K0.v_2.l also passes 196608 and 131034 instead
                    // of 0 and 131066. Change these three values together.
                    H.A1_2.b(this.locale.bengali ? "টেস্ট বিজ্ঞপ্তি পাঠান" : "Send a test", null, this.colors.textColor, 0L, K0.v_2.l, 0L, null, 0L, 0, false, 0, 0, null, Button2, 196608, 0, 131034);
                }
                return x3.n_2.a;
            }
            case 2: {
                x.O_2 OutlinedButton2 = (x.O_2) scope;
                L.p_2 Button3 = (L.p_2) composer;
                int it3 = ((Number) changed).intValue();
                M3.j_2.e(OutlinedButton2, "$this$OutlinedButton");
                if ((it3 & 17) == 16 && Button3.C()) {
                    Button3.P();
                } else {
                    H.A1_2.b(this.locale.bengali ? "সেটিংস খুলুন" : "Open settings", null, this.colors.textColor, 0L, K0.v_2.l, 0L, null, 0L, 0, false, 0, 0, null, Button3, 196608, 0, 131034);
                }
                return x3.n_2.a;
            }
            case 3: {
                x.O_2 TextButton2 = (x.O_2) scope;
                L.p_2 Button4 = (L.p_2) composer;
                int it4 = ((Number) changed).intValue();
                M3.j_2.e(TextButton2, "$this$TextButton");
                if ((it4 & 17) == 16 && Button4.C()) {
                    Button4.P();
                } else {
                    H.A1_2.b(this.locale.bengali ? "বন্ধ করুন" : "Close", null, this.colors.textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, Button4, 0, 0, 131066);
                }
                return x3.n_2.a;
            }
            case 4: {
                x.O_2 TextButton3 = (x.O_2) scope;
                L.p_2 Button5 = (L.p_2) composer;
                int it5 = ((Number) changed).intValue();
                M3.j_2.e(TextButton3, "$this$TextButton");
                if ((it5 & 17) == 16 && Button5.C()) {
                    Button5.P();
                } else {
                    // Later and Cancel use mutedColor, while Close and the outlined labels use
                    // textColor.
                    H.A1_2.b(this.locale.bengali ? "পরে" : "Later", null, this.colors.mutedColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, Button5, 0, 0, 131066);
                }
                return x3.n_2.a;
            }
            case 5: {
                x.O_2 TextButton4 = (x.O_2) scope;
                L.p_2 Button6 = (L.p_2) composer;
                int it6 = ((Number) changed).intValue();
                M3.j_2.e(TextButton4, "$this$TextButton");
                if ((it6 & 17) == 16 && Button6.C()) {
                    Button6.P();
                } else {
                    H.A1_2.b(this.locale.bengali ? "পরে" : "Later", null, this.colors.mutedColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, Button6, 0, 0, 131066);
                }
                return x3.n_2.a;
            }
            default: {
                x.O_2 TextButton5 = (x.O_2) scope;
                L.p_2 Button7 = (L.p_2) composer;
                int it7 = ((Number) changed).intValue();
                M3.j_2.e(TextButton5, "$this$TextButton");
                if ((it7 & 17) == 16 && Button7.C()) {
                    Button7.P();
                } else {
                    H.A1_2.b(this.locale.bengali ? "না" : "Cancel", null, this.colors.mutedColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, Button7, 0, 0, 131066);
                }
                return x3.n_2.a;
            }
        }
    }

    /**
     * The parameters are bound by type: bengali is the LocaleSettings, mutedColor is the whole
     * ScreenPalette, and i is the kind.
     */
    public ActionButtonContent(LocaleSettings bengali, ScreenPalette mutedColor, int i) {
        this.kind = i;
        this.locale = bengali;
        this.colors = mutedColor;
    }
}
