/*
 * Renders small localized pieces of screens as ComposeSlot lambdas: two titles, an explanatory
 * paragraph and two icons, with colours taken from a shared ScreenPalette. Each invoke call
 * receives a Composer and a change mask, skips when allowed, and otherwise emits one text or one
 * icon. The instance holds no mutable state, so the same LocaleSettings and palette are read on
 * every recomposition.
 */
package app.printer2;

import H.AppIcon;
import H.AppText;
import K0.TextStyle;
import L.Composer;
import L3.ComposeSlot;
import X.ModifierCompanion;
import a1.PainterRes;
import androidx.compose.foundation.layout.SizeKt;
import app.dashboard.DurationUtils;
import com.brabeza.app.R;
import app.locale.LocaleSettings;
import j0.Painter;
import kotlin.Unit;

/**
 * One of five Compose slots, chosen by slot. Values 0 to 2 draw text, 3 draws the back icon, and
 * any other value draws the notifications chevron. Each branch shows the Bengali string when
 * settings.bengali is set and the English one otherwise.
 */
public final class LocalizedSlotContent implements ComposeSlot {
    /**
     * Fixed at construction; selects which of the five branches invoke runs.
     */
    public final int slot;
    public final LocaleSettings settings;
    /**
     * Titles and the back icon read primaryColor, the paragraph reads textColor, and the chevron
     * reads iconColor.
     */
    public final ScreenPalette palette;

    /**
     * The argument order differs from the field order: slot comes last, after the locale and the
     * palette.
     */
    public LocalizedSlotContent(LocaleSettings localeSettings, ScreenPalette palette, int slot) {
        this.slot = slot;
        this.settings = localeSettings;
        this.palette = palette;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.slot) {
            case 0:
                Composer composer = (Composer) obj;
                // (mask & 3) == 2 holds when bit 0 is clear and bit 1 is set. A mask of 2 lets an
                // unchanged slot skip, while a mask of 3 or 0 gives a different result and forces
                // drawing. The same check repeats in every branch.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String text = this.settings.bengali ? "\u09a8\u09cb\u099f\u09bf\u09ab\u09bf\u0995\u09c7\u09b6\u09a8 \u099a\u09be\u09b2\u09c1 \u0995\u09b0\u09c1\u09a8" : "Turn on notifications";
                    // Both titles, in slots 0 and 2, use 20sp bold text in primaryColor.
                    AppText.text(text, null, this.palette.primaryColor, DurationUtils.sp(20), TextStyle.bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.skipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    String text2 = this.settings.bengali ? "\u09a8\u09a4\u09c1\u09a8 \u0985\u09b0\u09cd\u09a1\u09be\u09b0 \u09ac\u09be \u0993\u09af\u09bc\u09c7\u099f\u09be\u09b0 \u0995\u09b2 \u098f\u09b2\u09c7 \u0986\u09aa\u09a8\u09be\u0995\u09c7 \u099c\u09be\u09a8\u09be\u09a4\u09c7 \u0985\u09cd\u09af\u09be\u09aa\u09c7\u09b0 \u09ac\u09bf\u099c\u09cd\u099e\u09aa\u09cd\u09a4\u09bf \u09a6\u09b0\u0995\u09be\u09b0\u0964 \u0985\u09b0\u09cd\u09a1\u09be\u09b0\u09c7\u09b0 \u09a8\u09be\u09ae, \u09ab\u09cb\u09a8 \u09ac\u09be \u099f\u09be\u0995\u09be\u09b0 \u0985\u0999\u09cd\u0995 Google-\u098f\u09b0 \u09ae\u09a7\u09cd\u09af \u09a6\u09bf\u09af\u09bc\u09c7 \u09af\u09be\u09af\u09bc \u09a8\u09be \u2014 \u09b6\u09c1\u09a7\u09c1 \u098f\u0995\u099f\u09bf \u09b8\u0982\u0995\u09c7\u09a4 \u09af\u09be\u09af\u09bc, \u09b2\u09c7\u0996\u09be \u0986\u09b8\u09c7 \u09b8\u09b0\u09be\u09b8\u09b0\u09bf Servanta \u09a5\u09c7\u0995\u09c7\u0964" : "The app needs notifications to tell you about new orders and waiter calls. Names, phones and amounts never pass through Google \u2014 only a signal does; the text comes straight from Servanta.";
                    // The paragraph uses 15sp text with a 22sp line height, passed further along
                    // the same call, and has no bold style.
                    long sp = DurationUtils.sp(15);
                    AppText.text(text2, null, this.palette.textColor, sp, null, 0L, null, DurationUtils.sp(22), 0, false, 0, 0, null, composer2, 3072, 6, 130034);
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.skipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    String text3 = this.settings.bengali ? "\u098f\u0987 \u09ab\u09cb\u09a8 \u09a5\u09c7\u0995\u09c7 \u09b2\u0997 \u0986\u0989\u099f \u0995\u09b0\u09ac\u09c7\u09a8?" : "Log out on this phone?";
                    AppText.text(text3, null, this.palette.primaryColor, DurationUtils.sp(20), TextStyle.bold, 0L, null, 0L, 0, false, 0, 0, null, composer3, 199680, 0, 131026);
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.skipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // The localized label is passed as the icon's content description, so
                    // accessibility services announce it in the chosen language.
                    Painter painter = PainterRes.load(R.drawable.arrow_back, 0, composer4);
                    String str = this.settings.bengali ? "\u09aa\u09c7\u099b\u09a8\u09c7" : "Back";
                    AppIcon.icon(painter, str, SizeKt.size(ModifierCompanion.INSTANCE, 24), this.palette.primaryColor, composer4, 384, 0);
                }
                return Unit.INSTANCE;
            // Every slot value outside 0 to 3 lands here, so an unknown value still shows the
            // chevron.
            default:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.skipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    // The chevron is 23 units, one smaller than the 24-unit back icon, and it is
                    // tinted with iconColor rather than primaryColor.
                    Painter painter2 = PainterRes.load(R.drawable.chevron_right, 0, composer5);
                    String str2 = this.settings.bengali ? "\u09a8\u09cb\u099f\u09bf\u09ab\u09bf\u0995\u09c7\u09b6\u09a8" : "Notifications";
                    AppIcon.icon(painter2, str2, SizeKt.size(ModifierCompanion.INSTANCE, 23), this.palette.iconColor, composer5, 384, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
