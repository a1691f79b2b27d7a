/*
 * Supplies five button labels through d, one per variant: 0 Unlock, 1 Close, 2 Turn on, 3 Yes, log
 * out, and any other value Keep selling offline (POS). Each branch shows the Bengali label when
 * localeSettings.b is true and the English one otherwise, and passes it to A1_2.b with that
 * branch's own size, weight and modifier arguments. Both fields are fixed at construction, so an
 * instance always renders the same branch.
 */
package app.printer2;

import H.A1_2;
import L.p_2;
import app.locale.LocaleSettings;
import app.dashboard.A3_2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DialogButtonContent implements L3.f_2 {

    /**
     * Selects the branch in d; every value outside 0 to 3, negatives included, falls to the
     * offline selling label.
     */
    public final int variant;

    /**
     * Only its b flag is read, and it is read again on each call of d, so a change to it shows on
     * the next call.
     */
    public final LocaleSettings localeSettings;

    public DialogButtonContent(LocaleSettings localeSettings, int variant) {
        this.variant = variant;
        this.localeSettings = localeSettings;
    }

    @Override
    public final Object d(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                x.O_2 scope = (x.O_2) scopeArg;
                p_2 composer = (p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                // The label is drawn unless changed masked with 17 (bits 0 and 4) equals 16 and
                // composer.C() returns true; in that case P() runs instead. For changed 16 the
                // mask gives 16 and C() decides, while for 17 it gives 17 and the label is always
                // drawn.
                if ((changed & 17) != 16 || !composer.C()) {
                    long fontSize = A3_2.b(16);
                    K0.v_2 fontWeight = K0.v_2.l;
                    // Only this branch passes a modifier, built by b_2.h from X.l_2.a with 18 and
                    // 0.0f, together with size 16 and weight K0.v_2.l.
                    A1_2.b(this.localeSettings.b ? "আনলক করুন" : "Unlock", androidx.compose.foundation.layout.b_2.h(X.l_2.a, 18, 0.0f, 2), 0L, fontSize, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 199728, 0, 131028);
                    break;
                } else {
                    composer.P();
                    break;
                }
            case 1:
                x.O_2 scope2 = (x.O_2) scopeArg;
                p_2 composer2 = (p_2) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope2, "$this$TextButton");
                if ((changed2 & 17) != 16 || !composer2.C()) {
                    // Unlike the Button branches, this one sets no size or weight.
                    A1_2.b(this.localeSettings.b ? "বন্ধ করুন" : "Close", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                    break;
                } else {
                    composer2.P();
                    break;
                }
            case 2:
                x.O_2 scope3 = (x.O_2) scopeArg;
                p_2 composer3 = (p_2) composerArg;
                int changed3 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope3, "$this$Button");
                if ((changed3 & 17) != 16 || !composer3.C()) {
                    A1_2.b(this.localeSettings.b ? "চালু করুন" : "Turn on", null, 0L, 0L, K0.v_2.l, 0L, null, 0L, 0, false, 0, 0, null, composer3, 196608, 0, 131038);
                    break;
                } else {
                    composer3.P();
                    break;
                }
            case 3:
                x.O_2 scope4 = (x.O_2) scopeArg;
                p_2 composer4 = (p_2) composerArg;
                int changed4 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope4, "$this$Button");
                if ((changed4 & 17) != 16 || !composer4.C()) {
                    A1_2.b(this.localeSettings.b ? "হ্যাঁ, লগ আউট" : "Yes, log out", null, 0L, 0L, K0.v_2.l, 0L, null, 0L, 0, false, 0, 0, null, composer4, 196608, 0, 131038);
                    break;
                } else {
                    composer4.P();
                    break;
                }
            default:
                x.O_2 scope5 = (x.O_2) scopeArg;
                p_2 composer5 = (p_2) composerArg;
                int changed5 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope5, "$this$Button");
                if ((changed5 & 17) != 16 || !composer5.C()) {
                    long fontSize2 = A3_2.b(17);
                    K0.v_2 fontWeight2 = K0.v_2.m;
                    // Only this branch sets the third argument, e0.t_2.c, and it uses size 17 with
                    // weight K0.v_2.m instead of l.
                    A1_2.b(this.localeSettings.b ? "অফলাইনে বিক্রি চালু রাখুন (POS)" : "Keep selling offline (POS)", null, e0.t_2.c, fontSize2, fontWeight2, 0L, null, 0L, 0, false, 0, 0, null, composer5, 200064, 0, 131026);
                    break;
                } else {
                    composer5.P();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
