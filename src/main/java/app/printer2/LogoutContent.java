/*
 * Builds two pieces of logout UI as ComposeSlot lambdas. Branch 0 emits an AppCard given an action
 * that is remembered across recompositions and rebuilt only when appState changes; its body comes
 * from ActionButtonContent. The default branch lays out a column with 12-unit spacing. When
 * appState.offlineSales is above zero, the column first shows a padded, rounded warning with the
 * count, converted to Bengali digits in Bengali mode, and it always shows the email-and-password
 * hint. The column node is created or reused by hand through the composer, so startNode and the
 * final endGroup(true) must stay paired.
 */
package app.printer2;

import A.Shapes;
import B.ComposeUtils;
import H.AppCard;
import H.AppText;
import L.Composables;
import L.Composer;
import L.CompositionLocalMap;
import L.Empty;
import L3.Action;
import L3.ComposeSlot;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import T.ComposableLambda;
import X.Alignments;
import X.ComposedModifier;
import X.Modifier;
import X.ModifierCompanion;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.platform.TestTagKt;
import app.callbacks.AppState;
import app.dashboard.DurationUtils;
import app.locale.LocaleSettings;
import w0.KeyHashSetter;
import w0.NodeFactory;
import w0.NodeOps;
import x.Arrangement;
import x.ColumnLayout;
import x.MeasurePolicy;
import x.Spacing;
import kotlin.Unit;

import java.util.ArrayList;

public final class LogoutContent implements ComposeSlot {
    /**
     * Selects the branch: 0 draws the card and any other value draws the column.
     */
    public final int screen;
    public final AppState appState;
    public final LocaleSettings locale;
    public final ScreenPalette palette;

    public LogoutContent(AppState appState, LocaleSettings localeSettings, ScreenPalette palette, int i) {
        this.screen = i;
        this.appState = appState;
        this.locale = localeSettings;
        this.palette = palette;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.screen) {
            case 0:
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startGroup(-89045741);
                    AppState appState = this.appState;
                    // changed(appState) together with the Empty.marker check builds the callback
                    // on first composition and again only when a different AppState arrives.
                    // Otherwise the stored instance is reused, so the card keeps receiving the
                    // same action object.
                    boolean changed = composer.changed(appState);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Empty.marker) {
                        remembered = new ScreenCallback(appState, 5);
                        composer.updateRememberedValue(remembered);
                    }
                    Action action = (Action) remembered;
                    composer.endGroup(false);
                    // The card body reuses ActionButtonContent kind 6 with the same locale and
                    // colors.
                    AppCard.card(action, null, false, null, null, null, ComposableLambda.create(204374944, new ActionButtonContent(this.locale, this.palette, 6), composer), composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.skipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The same 12 serves as the column gap, the corner radius and the padding of
                    // the warning box.
                    float spacing = 12;
                    Spacing arrangement = Arrangement.spacedBy(spacing);
                    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    // Items in the column are start-aligned and separated by the spacing.
                    MeasurePolicy policy = ColumnLayout.columnPolicy(arrangement, Alignments.start, composer2, 6);
                    // The key hash, the local map and the materialized modifier are captured
                    // before startNode, because they are written into the node that is about to be
                    // emitted.
                    int keyHash = composer2.compoundKeyHash;
                    CompositionLocalMap locals = composer2.currentLocalMap();
                    Modifier materialized = ComposedModifier.materialize(composer2, modifier);
                    NodeFactory factory = NodeOps.create;
                    composer2.startNode();
                    // On first composition the node is created with the factory; on later
                    // compositions the existing node is reused and only its properties are
                    // updated.
                    if (composer2.inserting) {
                        composer2.createNode(factory);
                    } else {
                        composer2.useNode();
                    }
                    Composables.update(composer2, NodeOps.setMeasurePolicy, policy);
                    Composables.update(composer2, NodeOps.setLocals, locals);
                    KeyHashSetter keyHashSetter = NodeOps.setKeyHash;
                    // The key hash is written only when inserting or when the stored value
                    // differs, which avoids setting it again on every recomposition.
                    if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), keyHash)) {
                        ComposeUtils.updateKeyHash(keyHash, composer2, keyHash, keyHashSetter);
                    }
                    Composables.update(composer2, NodeOps.setModifier, materialized);
                    // This group wraps the optional warning, so whether the warning is shown does
                    // not shift the slot positions of the hint after it.
                    composer2.startGroup(-1657397301);
                    AppState appState = this.appState;
                    int pending = appState.offlineSales.getIntValue();
                    LocaleSettings localeSettings = this.locale;
                    ScreenPalette colors = this.palette;
                    boolean bengali = localeSettings.bengali;
                    // A count of zero or below hides the warning entirely.
                    if (pending > 0) {
                        int count = appState.offlineSales.getIntValue();
                        String digits = String.valueOf(count);
                        // The initial capacity equals the number of digits, because each digit
                        // yields exactly one char.
                        ArrayList list = new ArrayList<>(digits.length());
                        // ASCII digits are shown as Bengali digits
                        for (int index = 0; index < digits.length(); index++) {
                            int ch = digits.charAt(index);
                            // Codes 48 to 57 are the chars '0' to '9'. For example, '7' is 55, and
                            // 55 minus 48 gives index 7 into the ten-character table. Any other
                            // char is added unchanged.
                            if (48 <= ch && ch < 58) {
                                ch -= 48;
                                ch = "\u09e6\u09e7\u09e8\u09e9\u09ea\u09eb\u09ec\u09ed\u09ee\u09ef".charAt(ch);
                            }
                            list.add(Character.valueOf((char) ch));
                        }
                        // The converted chars are joined with no separator, prefix or postfix. The
                        // limit of -1 means no truncation, so the "..." marker never appears.
                        String bengaliText = ComposeUtils.concat("\u098f\u0987 \u09ab\u09cb\u09a8\u09c7 ",
                                CollectionsKt.joinToString(list, "", "", "", -1, "...", null),
                                "\u099f\u09bf \u0985\u09ab\u09b2\u09be\u0987\u09a8 \u09ac\u09bf\u0995\u09cd\u09b0\u09bf \u098f\u0996\u09a8\u09cb \u09b8\u09be\u09b0\u09cd\u09ad\u09be\u09b0\u09c7 \u09af\u09be\u09af\u09bc\u09a8\u09bf\u0964 \u09b2\u0997 \u0986\u0989\u099f \u0995\u09b0\u09b2\u09c7\u0993 \u09b8\u09c7\u0997\u09c1\u09b2\u09cb \u09ab\u09cb\u09a8\u09c7 \u09a5\u09be\u0995\u09ac\u09c7 \u2014 \u098f\u0995\u0987 \u0985\u09cd\u09af\u09be\u0995\u09be\u0989\u09a8\u09cd\u099f\u09c7 \u0986\u09ac\u09be\u09b0 \u09a2\u09c1\u0995\u09c7 \u09a8\u09c7\u099f \u099a\u09be\u09b2\u09c1 \u09b0\u09be\u0996\u09b2\u09c7 \u09a8\u09bf\u099c\u09c7 \u09af\u09be\u09ac\u09c7\u0964");
                        // The English text uses the plain decimal form of count; for example, 3
                        // gives "3 offline sale(s) ...". Both texts are built, and bengali picks
                        // one of them.
                        String englishText = count
                                + " offline sale(s) on this phone are not on the server yet. They stay on the phone after logging out \u2014 sign in again with the same account and keep the net on, they go by themselves.";
                        String text = !bengali ? englishText : bengaliText;
                        long sp = DurationUtils.sp(15);
                        long lineHeight = DurationUtils.sp(22);
                        // background is applied before padding, so the 12 padding sits inside the
                        // rounded coloured box, and the logout_pending tag marks the text for UI
                        // tests. Dark mode uses highlightColor, and light mode uses
                        // ScreenPalette.defaultBackground.
                        AppText.text(text,
                                TestTagKt.testTag(PaddingKt.padding(BackgroundKt.background(modifier,
                                appState.dark ? colors.highlightColor : ScreenPalette.defaultBackground, Shapes.rounded(spacing)), spacing), "logout_pending"), colors.primaryColor, sp, null, 0L, null,
                                lineHeight, 0, false, 0, 0, null, composer2, 3072, 6, 130032);
                    }
                    // Closes the warning group whether or not the warning was emitted.
                    composer2.endGroup(false);
                    String hint = bengali
                            ? "\u0986\u09ac\u09be\u09b0 \u09a2\u09c1\u0995\u09a4\u09c7 \u0987\u09ae\u09c7\u0987\u09b2 \u0986\u09b0 \u09aa\u09be\u09b8\u0993\u09af\u09bc\u09be\u09b0\u09cd\u09a1 \u09b2\u09be\u0997\u09ac\u09c7\u0964"
                            : "You will need your email and password to come back.";
                    long hintSize = DurationUtils.sp(15);
                    AppText.text(hint, null, colors.textColor, hintSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3072, 0, 131058);
                    // endGroup(true) closes the node opened by startNode, which ends the column.
                    composer2.endGroup(true);
                }
                return Unit.INSTANCE;
        }
    }
}
