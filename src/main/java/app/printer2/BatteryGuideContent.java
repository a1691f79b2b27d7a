/*
 * Builds a Compose layout that guides the user through battery and background settings, using only
 * the values given to the constructor. It shows a title and an intro message, then a card with a
 * brand label and numbered steps, then a full-width open button, and ends with either a "No
 * battery limit" status label or a "Remove battery limit" button. Most texts have two literals,
 * chosen by locale.bengali. The brand string drives two separate switches over the same five
 * lowercase keys. Both button actions are cached in composer slots, keyed on composer.h(context)
 * and the L.l_2.a marker.
 */
package app.printer2;

import H.A1_2;

import android.content.Context;

import app.dashboard.NotificationScreens;
import app.locale.LocaleSettings;
import app.callbacks.AppState;

import app.dashboard.A3_2;
import app.dashboard.h5;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each instance carries the inputs of one guide; e does all the work and only reads these fields.
 */
public final class BatteryGuideContent implements L3.e_2 {

    public final Context context;
    public final ScreenPalette palette;
    /**
     * Only viewModel.isInitialized() is read, and only to pick the card colour.
     */
    public final AppState viewModel;
    public final LocaleSettings locale;
    /**
     * Compared case-sensitively against the lowercase keys in both switches in e, and must not be
     * null because e checks it before switching.
     */
    public final String brand;
    /**
     * True shows a status label where the remove button would be; false shows the button wired to
     * a MainActions built with removeState.
     */
    public final boolean noBatteryLimit;
    /**
     * Used only when noBatteryLimit is false, where it is passed into the MainActions behind the
     * remove button.
     */
    public final L.b0_2 removeState;

    public BatteryGuideContent(
            LocaleSettings locale,
            ScreenPalette palette,
            AppState viewModel,
            Context context,
            boolean noBatteryLimit,
            String brand,
            L.b0_2 removeState) {
        this.locale = locale;
        this.palette = palette;
        this.viewModel = viewModel;
        this.context = context;
        this.noBatteryLimit = noBatteryLimit;
        this.brand = brand;
        this.removeState = removeState;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        L.p_2 composer = (L.p_2) composerArg;
        // Only the low two bits of the mask are tested. With 6, 6 & 3 is 2, so if composer.C() is
        // true the whole body is skipped and only composer.P() runs. With 7, 7 & 3 is 3, C() is
        // not even called and the body runs.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
            composer.P();
        } else {
            // bengali is read once here and selects every two-way text below, including the status
            // and button strings in the last branch.
            LocaleSettings localeSettings = this.locale;
            boolean bengali = localeSettings.bengali;
            ScreenPalette palette = this.palette;
            A1_2.b(bengali ? "\u09ac\u09cd\u09af\u09be\u099f\u09be\u09b0\u09bf \u0986\u09b0 \u09ac\u09cd\u09af\u09be\u0995\u0997\u09cd\u09b0\u09be\u0989\u09a8\u09cd\u09a1" : "Battery and background",
                    null, palette.titleColor, A3_2.b(16), K0.v_2.l, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 199680, 0, 131026);
            x.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(X.l_2.a, 6));
            String leaveMsg;
            if (bengali) {
                leaveMsg = "\u0995\u09bf\u099b\u09c1 \u09ab\u09cb\u09a8 \u09ac\u09cd\u09af\u09be\u099f\u09be\u09b0\u09bf \u09ac\u09be\u0981\u099a\u09be\u09a4\u09c7 \u0985\u09cd\u09af\u09be\u09aa \u09ac\u09a8\u09cd\u09a7 \u0995\u09b0\u09c7 \u09a6\u09c7\u09af\u09bc, \u09a4\u0996\u09a8 \u09ac\u09bf\u099c\u09cd\u099e\u09aa\u09cd\u09a4\u09bf \u09a6\u09c7\u09b0\u09bf\u09a4\u09c7 \u0986\u09b8\u09c7\u0964 \u09a8\u09bf\u099a\u09c7\u09b0 \u09a7\u09be\u09aa\u0997\u09c1\u09b2\u09cb \u098f\u0995\u09ac\u09be\u09b0 \u0995\u09b0\u09c7 \u09a8\u09bf\u09a8\u0964";
            } else {
                // The intro text does not depend on brand; only the card content varies by brand.
                leaveMsg = "Some phones close apps to save battery, so alerts come late. Do the steps below once.";
            }
            A1_2.b(leaveMsg, null, palette.bodyColor, A3_2.b(14), null, 0L, null,
                    A3_2.b(20), 0, false, 0, 0, null, composer, 3072, 6, 130034);
            x.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(X.l_2.a, 10));
            X.o_2 fullWidth = androidx.compose.foundation.layout.c_2.c(X.l_2.a, 1.0f);
            long cardColor;
            // The card is the theme background once viewModel.initialized is true and
            // AppColors.lightGray before that.
            if (this.viewModel.isInitialized()) {
                cardColor = palette.backgroundColor;
            } else {
                cardColor = AppColors.lightGray;
            }
            X.o_2 cardModifier = androidx.compose.foundation.a_2.b(fullWidth, cardColor, A.e_2.a(14f));
            cardModifier = androidx.compose.foundation.layout.b_2.f(cardModifier, 14f);
            x.s_2 columnPolicy = x.q_2.a(x.j_2.c, X.b_2.r, composer, 0);
            // keyHash and localMap are read from the composer before the card's content starts,
            // and keyHash is kept for the stored-value comparison that follows.
            int keyHash = composer.N;
            L.m0_2 localMap = composer.m();
            X.o_2 materialized = X.a_2.c(composer, cardModifier);
            w0.h_2.e.getClass();
            w0.l_2 factory = w0.g_2.b;
            // The card's children are emitted after this setup and before the composer.q(true)
            // that follows the steps text, so new card content belongs inside that span.
            composer.X();
            // composer.M_3 picks composer.l(factory) over composer.g0(), and the same flag also
            // forces the keyHash step below.
            if (composer.M_3) {
                composer.l(factory);
            } else {
                composer.g0();
            }
            L.d_2.R(composer, w0.g_2.e, columnPolicy);
            L.d_2.R(composer, w0.g_2.d, localMap);
            w0.f_2 setKeyHash = w0.g_2.f;
            // Runs on the pass where composer.M_3 is set, or when the stored value differs from
            // keyHash.
            if (composer.M_3 || !Intrinsics.areEqual(composer.L(), keyHash)) {
                B.b0_2.o(keyHash, composer, keyHash, setKeyHash);
            }
            L.d_2.R(composer, w0.g_2.c, materialized);
            String brand = this.brand;
            // A null brand throws here, before either switch is reached.
            Intrinsics.checkNotNullParameter(brand, "brand");
            String brandLabel;
            // String switches compare with equals, so only the exact lowercase keys match. A value
            // with a capital first letter or a trailing space falls to default and gets the
            // generic label and steps.
            switch (brand) {
                case "xiaomi":
                    brandLabel = "Xiaomi / Redmi / POCO";
                    break;
                case "oppo":
                    brandLabel = "Oppo / Realme / OnePlus";
                    break;
                case "vivo":
                    brandLabel = "Vivo / iQOO";
                    break;
                case "huawei":
                    brandLabel = "Huawei / Honor";
                    break;
                case "samsung":
                    brandLabel = "Samsung";
                    break;
                default:
                    // The default label is the only brand label with two language versions; the
                    // named brands use one literal each.
                    brandLabel = bengali ? "\u0986\u09aa\u09a8\u09be\u09b0 \u09ab\u09cb\u09a8" : "Your phone";
                    break;
            }
            // The brand label reuses the title's colour and trailing arguments, but with size
            // value 14 in place of 16.
            A1_2.b(brandLabel, null, palette.titleColor, A3_2.b(14), K0.v_2.l, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
            x.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(X.l_2.a, 6));
            String stepsMsg;
            // This switch repeats the keys of the label switch. A brand added to only one of them
            // would get a label and steps that do not match.
            switch (brand) {
                case "xiaomi":
                    stepsMsg = bengali
                            ? "\u09e7. Security \u2192 Permissions \u2192 Autostart-\u098f Orvella \u099a\u09be\u09b2\u09c1 \u0995\u09b0\u09c1\u09a8\u0964\n\u09e8. Settings \u2192 Apps \u2192 Orvella \u2192 Battery saver \u2192 \"No restrictions\" \u09ac\u09c7\u099b\u09c7 \u09a8\u09bf\u09a8\u0964\n\u09e9. \u09b8\u09be\u09ae\u09cd\u09aa\u09cd\u09b0\u09a4\u09bf\u0995 \u0985\u09cd\u09af\u09be\u09aa\u09c7\u09b0 \u09a4\u09be\u09b2\u09bf\u0995\u09be\u09af\u09bc Orvella-\u0995\u09c7 \u09b2\u0995 \u0995\u09b0\u09c7 \u09b0\u09be\u0996\u09c1\u09a8\u0964"
                            : "1. Security \u2192 Permissions \u2192 Autostart: turn Orvella on.\n2. Settings \u2192 Apps \u2192 Orvella \u2192 Battery saver \u2192 choose \"No restrictions\".\n3. In the recent apps list, lock Orvella.";
                    break;
                case "oppo":
                    stepsMsg = bengali
                            ? "\u09e7. Settings \u2192 Apps \u2192 Orvella \u2192 Auto launch \u099a\u09be\u09b2\u09c1 \u0995\u09b0\u09c1\u09a8\u0964\n\u09e8. Battery \u2192 Allow background activity \u099a\u09be\u09b2\u09c1 \u0995\u09b0\u09c1\u09a8\u0964\n\u09e9. \u09b8\u09be\u09ae\u09cd\u09aa\u09cd\u09b0\u09a4\u09bf\u0995 \u0985\u09cd\u09af\u09be\u09aa\u09c7\u09b0 \u09a4\u09be\u09b2\u09bf\u0995\u09be\u09af\u09bc Orvella-\u0995\u09c7 \u09b2\u0995 \u0995\u09b0\u09c1\u09a8\u0964"
                            : "1. Settings \u2192 Apps \u2192 Orvella \u2192 turn Auto launch on.\n2. Battery \u2192 turn Allow background activity on.\n3. In the recent apps list, lock Orvella.";
                    break;
                case "vivo":
                    stepsMsg = bengali
                            ? "\u09e7. Settings \u2192 Battery \u2192 Background power consumption \u2192 Orvella-\u0995\u09c7 \"Allow\" \u09a6\u09bf\u09a8\u0964\n\u09e8. i Manager \u09ac\u09be Permissions \u2192 Autostart-\u098f Orvella \u099a\u09be\u09b2\u09c1 \u0995\u09b0\u09c1\u09a8\u0964\n\u09e9. \u09b8\u09be\u09ae\u09cd\u09aa\u09cd\u09b0\u09a4\u09bf\u0995 \u0985\u09cd\u09af\u09be\u09aa\u09c7\u09b0 \u09a4\u09be\u09b2\u09bf\u0995\u09be\u09af\u09bc Orvella-\u0995\u09c7 \u09b2\u0995 \u0995\u09b0\u09c1\u09a8\u0964"
                            : "1. Settings \u2192 Battery \u2192 Background power consumption \u2192 allow Orvella.\n2. i Manager or Permissions \u2192 Autostart: turn Orvella on.\n3. In the recent apps list, lock Orvella.";
                    break;
                case "huawei":
                    stepsMsg = bengali
                            ? "\u09e7. Settings \u2192 Apps \u2192 App launch \u2192 Orvella \u2192 Manage manually \u09ac\u09c7\u099b\u09c7 \u09b8\u09ac \u099a\u09be\u09b2\u09c1 \u0995\u09b0\u09c1\u09a8\u0964\n\u09e8. Battery \u2192 Launch-\u098f \u098f\u0995\u0987 \u0995\u09be\u099c \u0995\u09b0\u09c1\u09a8\u0964\n\u09e9. \u09b8\u09be\u09ae\u09cd\u09aa\u09cd\u09b0\u09a4\u09bf\u0995 \u0985\u09cd\u09af\u09be\u09aa\u09c7\u09b0 \u09a4\u09be\u09b2\u09bf\u0995\u09be\u09af\u09bc Orvella-\u0995\u09c7 \u09b2\u0995 \u0995\u09b0\u09c1\u09a8\u0964"
                            : "1. Settings \u2192 Apps \u2192 App launch \u2192 Orvella \u2192 Manage manually, then turn everything on.\n2. Battery \u2192 Launch: do the same.\n3. In the recent apps list, lock Orvella.";
                    break;
                case "samsung":
                    stepsMsg = bengali
                            ? "\u09e7. Settings \u2192 Battery \u2192 Background usage limits \u2192 Never sleeping apps-\u098f Orvella \u09af\u09cb\u0997 \u0995\u09b0\u09c1\u09a8\u0964\n\u09e8. Sleeping apps \u09ac\u09be Deep sleeping apps \u09a5\u09c7\u0995\u09c7 Orvella \u09ac\u09be\u09a6 \u09a6\u09bf\u09a8\u0964\n\u09e9. Apps \u2192 Orvella \u2192 Battery \u2192 \"Unrestricted\" \u09ac\u09c7\u099b\u09c7 \u09a8\u09bf\u09a8\u0964"
                            : "1. Settings \u2192 Battery \u2192 Background usage limits \u2192 add Orvella to Never sleeping apps.\n2. Remove Orvella from Sleeping apps and Deep sleeping apps.\n3. Apps \u2192 Orvella \u2192 Battery \u2192 choose \"Unrestricted\".";
                    break;
                default:
                    stepsMsg = bengali
                            ? "\u09e7. Settings \u2192 Apps \u2192 Orvella \u2192 Battery \u2192 \"Unrestricted\" (\u09ac\u09be No restrictions) \u09ac\u09c7\u099b\u09c7 \u09a8\u09bf\u09a8\u0964\n\u09e8. \u09ab\u09cb\u09a8\u09c7 Autostart \u09ac\u09be Background activity \u09a5\u09be\u0995\u09b2\u09c7 Orvella-\u098f\u09b0 \u099c\u09a8\u09cd\u09af \u099a\u09be\u09b2\u09c1 \u0995\u09b0\u09c1\u09a8\u0964\n\u09e9. \u09b8\u09be\u09ae\u09cd\u09aa\u09cd\u09b0\u09a4\u09bf\u0995 \u0985\u09cd\u09af\u09be\u09aa\u09c7\u09b0 \u09a4\u09be\u09b2\u09bf\u0995\u09be\u09af\u09bc Orvella-\u0995\u09c7 \u09b2\u0995 \u0995\u09b0\u09c1\u09a8\u0964"
                            : "1. Settings \u2192 Apps \u2192 Orvella \u2192 Battery \u2192 choose \"Unrestricted\" (or No restrictions).\n2. If your phone has Autostart or Background activity, turn it on for Orvella.\n3. In the recent apps list, lock Orvella.";
                    break;
            }
            // Steps use palette.stepsColor rather than the bodyColor of the intro, so the two can
            // be coloured apart.
            A1_2.b(stepsMsg, null, palette.stepsColor, A3_2.b(14), null, 0L, null,
                    A3_2.b(21), 0, false, 0, 0, null, composer, 3072, 6, 130034);
            composer.q(true);

            x.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(X.l_2.a, 12));
            A.d_2 buttonShape = A.e_2.a(12f);
            t.t_2 buttonBorder = h5.a(1, palette.accentColor);
            X.o_2 buttonModifier = androidx.compose.ui.platform.a_2.a(
                    androidx.compose.foundation.layout.c_2.e(
                            androidx.compose.foundation.layout.c_2.c(X.l_2.a, 1.0f),
                            48),
                    "batteryOpen");
            composer.U(1092131120);
            Context context = this.context;
            boolean contextChanged = composer.h(context);
            Object openAction = composer.L();
            // empty is shared by both cache checks below, so each slot is compared against the
            // same marker.
            L.V_2 empty = L.l_2.a;
            // A new BackgroundSettingsProbe is built only when composer.h(context) returns true or the slot
            // still holds the L.l_2.a marker. Otherwise the stored instance is reused.
            if (contextChanged || openAction == empty) {
                openAction = new BackgroundSettingsProbe(context, 0);
                composer.d0(openAction);
            }
            // The cast assumes the slot holds an L3.a_2; any other object stored there would fail
            // here.
            L3.a_2 onOpen = (L3.a_2) openAction;
            composer.q(false);
            H.b0_2.f(
                    onOpen,
                    buttonModifier,
                    false,
                    buttonShape,
                    null,
                    buttonBorder,
                    null,
                    T.f_2.b(1908222956, new ActionButtonContent(localeSettings, palette, 2), composer),
                    composer,
                    805306416,
                    436);
            x.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(X.l_2.a, 8));

            // Each branch opens composer.U with its own key, -503257626 or -503168470, and closes
            // it with composer.q(false), so the two branches never use the same key.
            if (this.noBatteryLimit) {
                composer.U(-503257626);
                // The status label gets true and the text only; no action is attached in this
                // branch.
                NotificationScreens.StatusLabel(
                        palette,
                        true,
                        bengali ? "\u09ac\u09cd\u09af\u09be\u099f\u09be\u09b0\u09bf \u09b8\u09c0\u09ae\u09be \u09a8\u09c7\u0987" : "No battery limit",
                        composer,
                        48);
                composer.q(false);
            } else {
                composer.U(-503168470);
                String btnText = bengali ? "\u09ac\u09cd\u09af\u09be\u099f\u09be\u09b0\u09bf \u09b8\u09c0\u09ae\u09be \u09a4\u09c1\u09b2\u09c1\u09a8" : "Remove battery limit";
                composer.U(1092149595);
                // changed repeats the composer.h(context) test for this second cached action and
                // is not shared with contextChanged.
                boolean changed = composer.h(context);
                Object removeAction = composer.L();
                if (changed || removeAction == empty) {
                    // The cache test looks only at context and the empty marker, so a reused
                    // MainActions keeps the removeState it was built with.
                    removeAction = new MainActions(context, 1, this.removeState);
                    composer.d0(removeAction);
                }
                L3.a_2 action = (L3.a_2) removeAction;
                composer.q(false);
                NotificationScreens.ActionButton(btnText, "batteryIgnore", action, composer, 48);
                composer.q(false);
            }
        }
        // Every path, the early one included, returns Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
