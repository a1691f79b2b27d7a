/*
 * Shows a short muted message, a spacer of height 10 and an allow button whose tap runs an
 * ActionRunner bound to activity. The variant field selects the branch: 0 uses handler code 17 and
 * test tag prBtAllow, and any other value uses code 18 and tag prBleAllow. In both branches
 * isBluetooth chooses between the escaped text and the English text for the message and the button
 * label.
 */
package app.printer2;

import widgets.AppText;

import com.brabeza.app.MainActivity;

import androidx.compose.foundation.layout.SizeKt;
import app.callbacks.ActionRunner;
import app.dashboard.DurationUtils;
import app.dashboard.PrinterSettingsUi;
import functions.Action;
import functions.ComposeSlot;
import runtime.Composer;
import runtime.Empty;
import layout.Spacer;
import ui.ModifierCompanion;
import kotlin.Unit;

/**
 * Explains why a phone permission is needed and shows the allow button;
 * the variant picks the Bluetooth text or the printer search text.
 */
public final class PermissionRationale implements ComposeSlot {

    public final MainActivity activity;

    /**
     * Read in both branches; it never selects the branch, variant does.
     */
    public final boolean isBluetooth;

    public final ScreenPalette theme;

    /**
     * 0 selects the first branch; every other value, negatives included, falls to default.
     */
    public final int variant;

    public PermissionRationale(
        ScreenPalette theme, MainActivity activity, boolean isBluetooth, int variant) {
        this.activity = activity;
        this.isBluetooth = isBluetooth;
        this.theme = theme;
        this.variant = variant;
    }

    /**
     * Dispatches on variant; each branch casts the composer, may skip, and returns Unit.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // The body is skipped only when the low two bits of changed equal 2 and the
                    // composer allows skipping.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        boolean isBluetooth = this.isBluetooth;
                        String message = isBluetooth
                                ? "\u0995\u09be\u099b\u09c7\u09b0 Bluetooth \u09aa\u09cd\u09b0\u09bf\u09a8\u09cd\u099f\u09be\u09b0 \u09a6\u09c7\u0996\u09be\u09a4\u09c7 \u09ab\u09cb\u09a8\u09c7\u09b0 \u0985\u09a8\u09c1\u09ae\u09a4\u09bf \u09b2\u09be\u0997\u09c7\u0964 \u09b6\u09c1\u09a7\u09c1 \u09aa\u09cd\u09b0\u09bf\u09a8\u09cd\u099f\u09be\u09b0\u09c7\u09b0 \u09b8\u09be\u09a5\u09c7 \u09af\u09c1\u0995\u09cd\u09a4 \u09b9\u09a4\u09c7 \u09ac\u09cd\u09af\u09ac\u09b9\u09be\u09b0 \u09b9\u09ac\u09c7\u0964"
                                : "The phone needs your permission to list nearby Bluetooth printers. It is used only to connect to the printer.";
                        ScreenPalette theme = this.theme;
                        // Message text is 14 sp with a 20 sp line height in both branches.
                        long fontSize = DurationUtils.sp(14);
                        long lineHeight = DurationUtils.sp(20);
                        AppText.text(message, null, theme.muted, fontSize, null, 0L, null, lineHeight, 0, false, 0, 0, null, composer, 3072, 6, 130034);
                        Spacer.emit(composer, SizeKt.height(ModifierCompanion.INSTANCE, 10));
                        String label = isBluetooth ? "\u0985\u09a8\u09c1\u09ae\u09a4\u09bf \u09a6\u09bf\u09a8" : "Allow";
                        // The handler is kept in a remembered slot and rebuilt only on first
                        // composition or when activity changes, so recompositions pass the same
                        // Action to the button.
                        composer.startReplaceGroup(286066210);
                        MainActivity activity = this.activity;
                        boolean activityChanged = composer.changed(activity);
                        Object requestAction = composer.rememberedValue();
                        if (activityChanged || requestAction == Empty.marker) {
                            requestAction = new ActionRunner(activity, 17);
                            composer.updateRememberedValue(requestAction);
                        }
                        Action onAllow = (Action) requestAction;
                        composer.end(false);
                        // The tag prBtAllow lets tests find this button apart from the other
                        // branch's.
                        PrinterSettingsUi.actionButton(label, "prBtAllow", false, onAllow, composer, 48, 4);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    // Same skip rule as the first branch.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        boolean isBluetooth = this.isBluetooth;
                        String message = isBluetooth
                                ? "\u0995\u09be\u099b\u09c7\u09b0 \u09aa\u09cd\u09b0\u09bf\u09a8\u09cd\u099f\u09be\u09b0 \u0996\u09c1\u0981\u099c\u09a4\u09c7 \u09ab\u09cb\u09a8\u09c7\u09b0 \u0985\u09a8\u09c1\u09ae\u09a4\u09bf \u09b2\u09be\u0997\u09c7\u0964 \u09b6\u09c1\u09a7\u09c1 \u09aa\u09cd\u09b0\u09bf\u09a8\u09cd\u099f\u09be\u09b0 \u0996\u09cb\u0981\u099c\u09be\u09b0 \u0995\u09be\u099c\u09c7 \u09ac\u09cd\u09af\u09ac\u09b9\u09be\u09b0 \u09b9\u09af\u09bc\u0964"
                                : "Looking for printers nearby needs a phone permission. It is used only to find the printer.";
                        ScreenPalette theme = this.theme;
                        long fontSize = DurationUtils.sp(14);
                        long lineHeight = DurationUtils.sp(20);
                        AppText.text(message, null, theme.muted, fontSize, null, 0L, null, lineHeight, 0, false, 0, 0, null, composer, 3072, 6, 130034);
                        Spacer.emit(composer, SizeKt.height(ModifierCompanion.INSTANCE, 10));
                        String label = isBluetooth ? "\u0985\u09a8\u09c1\u09ae\u09a4\u09bf \u09a6\u09bf\u09a8" : "Allow";
                        // Its group key differs from the first branch's, and the handler built
                        // here uses code 18.
                        composer.startReplaceGroup(286135139);
                        MainActivity activity = this.activity;
                        boolean activityChanged = composer.changed(activity);
                        Object scanAction = composer.rememberedValue();
                        if (activityChanged || scanAction == Empty.marker) {
                            scanAction = new ActionRunner(activity, 18);
                            composer.updateRememberedValue(scanAction);
                        }
                        Action onAllow = (Action) scanAction;
                        composer.end(false);
                        // The tag prBleAllow distinguishes this button from the first branch's
                        // prBtAllow in tests.
                        PrinterSettingsUi.actionButton(label, "prBleAllow", false, onAllow, composer, 48, 4);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
