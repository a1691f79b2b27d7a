/*
 * Draws the kitchen-mode switch row with a title and an explanation text, each in Bengali or
 * English according to LocaleSettings.bengali. e() reads the on/off value from kitchenModeState
 * and passes it to SwitchRow. It hands SwitchRow a ToggleHandler kept in the composer's slot. The
 * handler is rebuilt only when the context, settings, activity or keepAwake flag changes, or when
 * the slot still holds l_2.a.
 */
package app.printer2;

import H.A1_2;

import android.content.Context;

import com.brabeza.app.MainActivity;

import L.b0_2;
import L.l_2;
import L.p_2;
import L3.c_2;
import L3.e_2;
import app.dashboard.NotificationScreens;
import app.locale.LocaleSettings;
import app.dashboard.A3_2;
import kotlin.Unit;

public final class KitchenModeSection implements e_2 {
    /**
     * Supplies the switch row colours and the subtitle colour for the description text.
     */
    public final ScreenPalette colors;
    public final LocaleSettings settings;
    public final Context context;
    public final MainActivity activity;
    public final boolean keepAwake;
    public final b0_2 kitchenModeState;
    public final b0_2 orderAlertState;
    public final b0_2 notificationState;

    @Override
    public final Object e(Object composerArg, Object changed) {
        p_2 composer = (p_2) composerArg;
        // When the low two bits of changed equal 2 and composer.C() is true, only composer.P()
        // runs and nothing is drawn.
        if ((((Number) changed).intValue() & 3) == 2 && composer.C()) {
            composer.P();
        } else {
            LocaleSettings localeSettings = this.settings;
            boolean bengali = localeSettings.bengali;
            String title = bengali ? "\u09b0\u09be\u09a8\u09cd\u09a8\u09be\u0998\u09b0 \u09ae\u09cb\u09a1" : "Kitchen mode";
            boolean isOnState = (Boolean) this.kitchenModeState.getValue();
            composer.U(1092082714);
            // The toggle handler is rebuilt only when one of its inputs changed
            boolean invalid = composer.h(this.context) | composer.f(localeSettings) | composer.h(this.activity) | composer.g(this.keepAwake);
            Object value = composer.L();
            // The three b0_2 holders are not part of the check, so the stored handler keeps the
            // holder objects it was first given.
            if (invalid || value == l_2.a) {
                ToggleHandler toggleHandler = new ToggleHandler(this.context, localeSettings, this.activity, this.keepAwake, this.orderAlertState, this.notificationState, this.kitchenModeState);
                composer.d0(toggleHandler);
                value = toggleHandler;
            }
            c_2 onToggle = (c_2) value;
            composer.q(false);
            ScreenPalette palette = this.colors;
            // Only the on/off value read above decides how the switch is shown; state changes go
            // through onToggle.
            NotificationScreens.SwitchRow(palette, title, isOnState, "kitchenSwitch", true, onToggle, composer, 27648, 0);
            String description = bengali ? "\u099a\u09be\u09b2\u09c1 \u09a5\u09be\u0995\u09b2\u09c7 \u0985\u09cd\u09af\u09be\u09aa \u09ac\u09cd\u09af\u09be\u0995\u0997\u09cd\u09b0\u09be\u0989\u09a8\u09cd\u09a1\u09c7 \u099c\u09c7\u0997\u09c7 \u09a5\u09c7\u0995\u09c7 \u09aa\u09cd\u09b0\u09a4\u09bf \u09e7\u09eb \u09b8\u09c7\u0995\u09c7\u09a8\u09cd\u09a1\u09c7 \u09a8\u09a4\u09c1\u09a8 \u0985\u09b0\u09cd\u09a1\u09be\u09b0 \u09a6\u09c7\u0996\u09c7\u0964 \u099f\u09cd\u09af\u09be\u09ac\u09b2\u09c7\u099f \u09ac\u09be \u09b0\u09be\u09a8\u09cd\u09a8\u09be\u0998\u09b0\u09c7\u09b0 \u09ab\u09cb\u09a8\u09c7 \u09ac\u09cd\u09af\u09ac\u09b9\u09be\u09b0 \u0995\u09b0\u09c1\u09a8\u0964" : "While on, the app stays awake and checks for new orders every 15 seconds. Use it on the kitchen tablet or phone.";
            long fontSize = A3_2.b(14);
            long lineHeight = A3_2.b(20);
            // The description uses the palette's subtitle colour with the 14 font size and 20 line
            // height computed above.
            A1_2.b(description, null, palette.subtitleColor, fontSize, null, 0L, null, lineHeight, 0, false, 0, 0, null, composer, 3072, 6, 130034);
        }
        return Unit.INSTANCE;
    }

    public KitchenModeSection(ScreenPalette colors, LocaleSettings localeSettings, Context context, MainActivity activity, boolean keepAwake, b0_2 kitchenModeState, b0_2 orderAlertState, b0_2 notificationState) {
        this.colors = colors;
        this.settings = localeSettings;
        this.context = context;
        this.activity = activity;
        this.keepAwake = keepAwake;
        this.kitchenModeState = kitchenModeState;
        this.orderAlertState = orderAlertState;
        this.notificationState = notificationState;
    }
}
