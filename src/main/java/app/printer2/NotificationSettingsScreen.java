/*
 * Draws the notification settings section for one composition pass. It shows a connection status
 * label, a connect button while no phone is linked, a load-error line, one switch per visible
 * notification kind, a test button and a trailing message. All live values come from the state
 * holders passed in, and the action objects built here (ScreenInitializer, StationToggleAction,
 * DeferredAction) receive those same holders, so writes made by those actions show up on the next
 * pass. Each action object is kept through composer.L and d0, and is rebuilt only when one of its
 * inputs is reported changed.
 */
package app.printer2;

import android.content.Context;

import java.util.ArrayList;

import app.callbacks.DeferredAction;
import app.dashboard.NotificationScreens;
import app.locale.LocaleSettings;
import app.notify.MessagePayloads;
import app.notify.Settings;
import app.prefs.AppPrefs;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationSettingsScreen implements L3.e_2 {
    public final ScreenPalette palette;
    public final LocaleSettings locale;
    public final a4.c_2 connector;
    public final Context context;
    public final AppPrefs notifier;
    public final boolean canTest;
    public final L.b0_2 phoneState;
    public final L.b0_2 connectingState;
    public final L.b0_2 errorState;
    public final L.b0_2 settingsState;
    public final L.b0_2 messageState;
    public final L.b0_2 testRunningState;

    public NotificationSettingsScreen(ScreenPalette palette, LocaleSettings localeSettings, a4.c_2 scope, Context context, AppPrefs appPrefs, boolean canTest, L.b0_2 phoneState, L.b0_2 connectingState, L.b0_2 errorState, L.b0_2 settingsState, L.b0_2 messageState, L.b0_2 testRunningState) {
        this.palette = palette;
        this.locale = localeSettings;
        this.connector = scope;
        this.context = context;
        this.notifier = appPrefs;
        this.canTest = canTest;
        this.phoneState = phoneState;
        this.connectingState = connectingState;
        this.errorState = errorState;
        this.settingsState = settingsState;
        this.messageState = messageState;
        this.testRunningState = testRunningState;
    }

    @Override
    public final Object e(Object composerObject, Object changed) {
        L.p_2 composer = (L.p_2) composerObject;
        // The body is skipped only when the low two bits of changed equal 2 and composer.C()
        // returns true. For example, changed 6 gives 6 & 3 = 2 and may skip, while changed 3 gives
        // 3 and always draws.
        if ((((Number) changed).intValue() & 3) == 2 && composer.C()) {
            composer.P();
        } else {
            L.P0_2 phone = this.phoneState;
            // Connected depends only on phoneState being non-null, and the same test picks the
            // status text.
            boolean connected = (String) phone.getValue() != null;
            String phoneValue = (String) phone.getValue();
            LocaleSettings localeSettings = this.locale;
            boolean bengali = localeSettings.bengali;
            // Each label in this method has a Bengali variant, chosen when locale.bengali is true,
            // and an English one otherwise.
            String statusText = phoneValue != null
                    ? bengali ? "\u098f\u0987 \u09ab\u09cb\u09a8 \u09af\u09c1\u0995\u09cd\u09a4 \u0986\u099b\u09c7" : "This phone is connected"
                    : bengali ? "\u098f\u0987 \u09ab\u09cb\u09a8 \u098f\u0996\u09a8\u09cb \u09af\u09c1\u0995\u09cd\u09a4 \u09b9\u09af\u09bc\u09a8\u09bf" : "This phone is not connected yet";
            ScreenPalette palette = this.palette;
            NotificationScreens.StatusLabel(palette, connected, statusText, composer, 0);
            // Each composer.U call in this method is paired with a composer.q(false) placed after
            // its if block, so the pair runs whether or not the block does. Keep the pairs
            // balanced when adding branches.
            composer.U(1091978744);
            String currentPhone = (String) phone.getValue();
            L.V_2 empty = L.l_2.a;
            a4.c_2 scope = this.connector;
            L.b0_2 settingsHolder = this.settingsState;
            X.l_2 layout = X.l_2.a;
            // The connect button appears only when no phone is linked and no connection is in
            // progress, so it hides as soon as connectingState turns true.
            if (currentPhone == null && !(Boolean) this.connectingState.getValue()) {
                x.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(layout, 10));
                String connectLabel = bengali ? "\u098f\u0996\u09a8\u0987 \u09af\u09c1\u0995\u09cd\u09a4 \u0995\u09b0\u09c1\u09a8" : "Connect now";
                composer.U(1091983589);
                // The stored initializer is reused unless composer.h reports a change for scope,
                // context or prefs, or composer.L() returns the empty marker L.l_2.a. In those
                // cases a new ScreenInitializer is stored with d0 and used.
                boolean changedScope = composer.h(scope) | composer.h(this.context);
                AppPrefs prefs = this.notifier;
                boolean changedAll = changedScope | composer.h(prefs);
                Object rememberedValue = composer.L();
                if (changedAll || rememberedValue == empty) {
                    ScreenInitializer initializer = new ScreenInitializer(scope, this.context, prefs, this.connectingState, this.errorState, this.phoneState, settingsHolder);
                    composer.d0(initializer);
                    rememberedValue = initializer;
                }
                L3.a_2 connectAction = (L3.a_2) rememberedValue;
                composer.q(false);
                NotificationScreens.ActionButton(connectLabel, "notifConnect", connectAction, composer, 48);
            }
            composer.q(false);
            composer.U(1091985969);
            // The error line shows only while errorState is true, drawn in the disabled colour at
            // size 13.
            if ((Boolean) this.errorState.getValue()) {
                x.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(layout, 8));
                String errorText = bengali
                        ? "\u09b8\u09c7\u099f\u09bf\u0982 \u0986\u09a8\u09be \u09af\u09be\u09af\u09bc\u09a8\u09bf\u0964 \u0987\u09a8\u09cd\u099f\u09be\u09b0\u09a8\u09c7\u099f \u09a6\u09c7\u0996\u09c7 \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8\u0964"
                        : "Could not load the settings. Check the connection and try again.";
                H.A1_2.b(errorText, null, AppColors.disabled, app.dashboard.A3_2.b(13), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
            }
            composer.q(false);
            Settings settings = (Settings) settingsHolder.getValue();
            composer.U(1091995345);
            // The kind switches and the test button exist only after settings have loaded into
            // settingsState.
            if (settings != null) {
                x.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(layout, 14));
                String headerText = bengali ? "\u0995\u09cb\u09a8 \u0996\u09ac\u09b0 \u09aa\u09be\u09ac\u09c7\u09a8" : "What to be told about";
                K0.v_2 fontWeight = K0.v_2.l;
                long headerSize = app.dashboard.A3_2.b(16);
                H.A1_2.b(headerText, null, palette.textColor, headerSize, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                ArrayList<String> visibleKinds = new ArrayList<>();
                for (Object entry : settings.kinds) {
                    String kind = (String) entry;
                    // The "test" kind is never listed. Kinds in MessagePayloads.validKinds are
                    // listed only when settings.fullAccess is true, and any other kind is always
                    // listed; for example, a kind outside validKinds shows even without full
                    // access.
                    if (!Intrinsics.areEqual(kind, "test") && (!MessagePayloads.validKinds.contains(kind) || settings.fullAccess)) {
                        visibleKinds.add(kind);
                    }
                }
                composer.U(1092004666);
                for (String kind : visibleKinds) {
                    Intrinsics.checkNotNullParameter(kind, "k");
                    String label;
                    // Known kinds get a fixed label, while an unknown kind falls to the default
                    // and is shown by its raw name.
                    switch (kind) {
                        case "sitecheck":
                            label = bengali ? "\u09b8\u09be\u0987\u099f \u099a\u09c7\u0995" : "Site checks";
                            break;
                        case "rq":
                            label = bengali ? "\u099f\u09c7\u09ac\u09bf\u09b2 \u0985\u09b0\u09cd\u09a1\u09be\u09b0 (\u09b0\u09be\u09a8\u09cd\u09a8\u09be\u0998\u09b0)" : "Table orders (kitchen)";
                            break;
                        case "bill":
                            label = bengali ? "\u09ac\u09bf\u09b2 \u099a\u09be\u0993\u09af\u09bc\u09be" : "Bill requests";
                            break;
                        case "call":
                            label = bengali ? "\u0993\u09af\u09bc\u09c7\u099f\u09be\u09b0 \u0995\u09b2" : "Waiter calls";
                            break;
                        case "brief":
                            label = bengali ? "\u09a6\u09c8\u09a8\u09bf\u0995 \u09b8\u09be\u09b0\u09be\u0982\u09b6" : "Daily brief";
                            break;
                        case "order":
                            label = bengali ? "\u09a8\u09a4\u09c1\u09a8 \u0985\u09b0\u09cd\u09a1\u09be\u09b0" : "New orders";
                            break;
                        case "other":
                            label = bengali ? "\u0985\u09a8\u09cd\u09af\u09be\u09a8\u09cd\u09af \u0996\u09ac\u09b0" : "Other news";
                            break;
                        case "stock":
                            label = bengali ? "\u09b8\u09cd\u099f\u0995 \u0995\u09ae\u09c7 \u09af\u09be\u0993\u09af\u09bc\u09be" : "Low stock";
                            break;
                        case "courier":
                            label = bengali ? "\u0995\u09c1\u09b0\u09bf\u09af\u09bc\u09be\u09b0 \u0986\u09aa\u09a1\u09c7\u099f" : "Courier updates";
                            break;
                        default:
                            label = kind;
                            break;
                    }
                    // The switch is on when the kind is absent from settings.muted, so the muted
                    // set holds the switches that are off.
                    boolean enabled = !settings.muted.contains(kind);
                    // Tag example: kind "bill" gives "kind_bill".
                    String tag = "kind_".concat(kind);
                    composer.U(-1064343105);
                    // The toggle action is rebuilt when settings, kind, scope or locale change, so
                    // it holds the current settings object for this kind.
                    boolean changedToggle = composer.h(settings) | composer.f(kind) | composer.h(scope) | composer.f(localeSettings);
                    Object rememberedToggle = composer.L();
                    if (changedToggle || rememberedToggle == empty) {
                        rememberedToggle = new StationToggleAction(settings, kind, scope, this.phoneState, settingsHolder, localeSettings, this.messageState);
                        composer.d0(rememberedToggle);
                    }
                    L3.c_2 onToggle = (L3.c_2) rememberedToggle;
                    composer.q(false);
                    NotificationScreens.SwitchRow(palette, label, enabled, tag, false, onToggle, composer, 0, 16);
                }
                composer.q(false);
                x.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(layout, 10));
                // The test button is enabled only when no test is running and canTest is true.
                boolean testEnabled = !(Boolean) this.testRunningState.getValue() && this.canTest;
                A.d_2 shape = A.e_2.a(12);
                t.t_2 border = app.dashboard.h5.a(1, palette.borderColor);
                X.o_2 testModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(layout, 1.0F), 48), "notifTest");
                composer.U(1092038737);
                boolean changedTest = composer.h(scope) | composer.f(localeSettings);
                Object rememberedTest = composer.L();
                if (changedTest || rememberedTest == empty) {
                    // DeferredAction is built with mode argument 1 and shares phoneState,
                    // testRunningState and messageState with this screen.
                    rememberedTest = new DeferredAction(scope, this.phoneState, this.testRunningState, this.messageState, localeSettings, 1);
                    composer.d0(rememberedTest);
                }
                L3.a_2 onTest = (L3.a_2) rememberedTest;
                composer.q(false);
                H.b0_2.f(onTest, testModifier, testEnabled, shape, null, border, null, T.f_2.b(136916216, new ActionButtonContent(localeSettings, palette, 1), composer), composer, 805306416, 432);
            }
            composer.q(false);
            // The message line is drawn whenever messageState holds text, even when settings have
            // not loaded, and it carries the tag "notifMsg".
            String message = (String) this.messageState.getValue();
            if (message != null) {
                x.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(layout, 8));
                long messageSize = app.dashboard.A3_2.b(13);
                H.A1_2.b(message, androidx.compose.ui.platform.a_2.a(layout, "notifMsg"), palette.hintColor, messageSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3120, 0, 131056);
            }
        }
        return Unit.INSTANCE;
    }
}
