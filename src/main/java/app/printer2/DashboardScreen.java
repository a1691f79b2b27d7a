/*
 * Renders the dashboard body as one column: a today-sales hero, two rows of two stat cards, quick
 * actions, a weekly chart, recent orders, a tappable full-dashboard row and an updated stamp.
 * Every figure is read from the snapshot field, each label is chosen by locale.bengali, and
 * colours come from theme or from fixed values. Each container is emitted by hand in the same
 * order: start a reusable node, set the measure policy, locals, key and modifier, emit the
 * children, then end(true), so every start must stay paired with its end. Tap handlers are
 * ActionRunner objects bound to activity, each with its own numeric code, and they are kept in
 * remembered slots.
 */
package app.printer2;

import widgets.AppText;

import com.brabeza.app.MainActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.TestTagKt;
import app.callbacks.ActionRunner;
import app.callbacks.AppState;
import app.dashboard.k5;
import app.dashboard.DashboardKt;
import app.dashboard.DurationUtils;
import app.dashboard.W3_2;
import app.dashboard.ShopJsonParser;
import app.keys.CoroutineScopeHolder;
import app.login.ShopDataSnapshot;
import app.locale.LocaleSettings;
import runtime.Composables;
import runtime.Composer;
import runtime.CompositionLocal;
import runtime.Empty;
import runtime.Marker;
import functions.Action;
import functions.AnimatedSlot;
import kotlin.jvm.internal.Intrinsics;
import node.Alignment;
import node.Theme;
import node.ThemeColor;
import layout.Box;
import layout.ColumnMeasurePolicy;
import layout.Row;
import layout.RowMeasurePolicy;
import layout.RowPolicies;
import layout.Size;
import layout.Spacing;
import ui.Arrangement;
import ui.Layout;
import ui.LayoutState;
import ui.ModifierCompanion;
import ui.VerticalAlignment;
import shapes.Shapes;
import fonts.FontWeights;
import semantics.Role;
import style.TextAlign;
import kotlin.Unit;

/** Dashboard content shown inside the pull-to-refresh box. */
public final class DashboardScreen implements AnimatedSlot {

    /**
     * Source of every figure shown: open, monthAmt and monthN, yestAmt and yestN, products, low,
     * currency and the at time stamp.
     */
    public final ShopDataSnapshot snapshot;

    /**
     * Its bengali flag picks between the escaped text and the English text for every label, and
     * formatCount builds the month and yesterday subtitles.
     */
    public final LocaleSettings locale;

    /**
     * Passed to each ActionRunner and to quickActions and recentOrders; composer.changed(activity)
     * decides when the remembered handlers are rebuilt.
     */
    public final MainActivity activity;

    /**
     * Passed to every card and section; its muted colour is the stamp colour when online, and
     * accent colours the full-dashboard label.
     */
    public final ScreenPalette theme;

    /**
     * Only pendingSync is read, twice, to pick both the stamp text and its colour.
     */
    public final AppState state;

    public DashboardScreen(
            ShopDataSnapshot snapshot, LocaleSettings locale, MainActivity activity,
            ScreenPalette theme, AppState state) {
        this.snapshot = snapshot;
        this.locale = locale;
        this.activity = activity;
        this.theme = theme;
        this.state = state;
    }

    /**
     * Casts its three arguments to the box scope, the composer and the changed flags, emits the
     * whole layout into composer and returns Unit.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        BoxScope boxScope = (BoxScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(boxScope, "$this$PullToRefreshBox");
        // Emission is skipped only when changed has bit 0x10 set and bit 0x01 clear and the
        // composer allows skipping; any other value rebuilds the full tree.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion modifierBase = ModifierCompanion.INSTANCE;
            Layout scrolling = k5.b(SizeKt.FillWholeMaxSize, k5.a(composer));
            // The value 14 is used three times: as the second padding argument of the column (the
            // first is 16), as the spacing between column children and as the corner radius of the
            // full-dashboard row.
            float gap = 14;
            Layout padded = PaddingKt.padding(scrolling, 16, gap);
            ColumnMeasurePolicy columnPolicy = Box.columnMeasurePolicy(Size.spacedBy(gap), Arrangement.start, composer, 6);
            int columnKey = composer.compoundKeyHash;
            CompositionLocal columnLocals = composer.currentLocalMap();
            Layout columnModifier = LayoutState.materialize(composer, padded);
            ThemeColor nodeFactory = Theme.nodeFactory;
            // Opens the column node; on first composition a node is created from nodeFactory,
            // otherwise the existing one is reused, and the four setters below configure it before
            // any child is emitted.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Alignment measurePolicySetter = Theme.measurePolicySetter;
            Composables.set(composer, measurePolicySetter, columnPolicy);
            Alignment localMapSetter = Theme.localMapSetter;
            Composables.set(composer, localMapSetter, columnLocals);
            Alignment keySetter = Theme.keySetter;
            // The composite key is written only when inserting or when the remembered key differs,
            // so an unchanged key costs no update.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                CoroutineScopeHolder.applyCompositeKey(columnKey, composer, columnKey, keySetter);
            }
            Alignment modifierSetter = Theme.modifierSetter;
            Composables.set(composer, modifierSetter, columnModifier);
            ShopDataSnapshot snapshot = this.snapshot;
            LocaleSettings locale = this.locale;
            // The hero is the first child of the column, so it sits above both card rows.
            DashboardKt.todaySalesHero(snapshot, locale, composer, 0);

            // First row: open orders and this month.
            float rowGap = 12;
            // Both card rows put 12 between cells, and the same rowGap is reused in the padding of
            // the full-dashboard row.
            Spacing rowSpacing = Size.spacedBy(rowGap);
            VerticalAlignment rowAlignment = Arrangement.top;
            RowMeasurePolicy firstRowPolicy = RowPolicies.rowMeasurePolicy(rowSpacing, rowAlignment, composer, 6);
            int firstRowKey = composer.compoundKeyHash;
            CompositionLocal firstRowLocals = composer.currentLocalMap();
            Layout firstRowModifier = LayoutState.materialize(composer, modifierBase);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Composables.set(composer, measurePolicySetter, firstRowPolicy);
            Composables.set(composer, localMapSetter, firstRowLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), firstRowKey)) {
                CoroutineScopeHolder.applyCompositeKey(firstRowKey, composer, firstRowKey, keySetter);
            }
            Composables.set(composer, modifierSetter, firstRowModifier);
            Layout openCell = Row.weightedItem();
            // Read once and reused for every label choice below, including the products subtitle
            // and the stamp.
            boolean bengali = locale.bengali;
            String openTitle = bengali ? "\u099a\u09b2\u09ae\u09be\u09a8 \u0985\u09b0\u09cd\u09a1\u09be\u09b0" : "Open orders";
            String openValue = String.valueOf(snapshot.open);
            String openSubtitle = bengali ? "\u09aa\u09cd\u09b0\u09b8\u09c7\u09b8\u09bf\u0982-\u098f \u0986\u099b\u09c7"
                    : "In processing";
            long openColor = AppColors.darkBlue;
            // Remembers the open-orders handler in its own replace group: a new ActionRunner with
            // code 10 is made on first composition, when the slot holds Empty.marker, or when
            // activity has changed; otherwise the stored one is reused, so recomposition does not
            // replace the handler. The other four handlers follow the same pattern with codes 11
            // to 14.
            composer.startReplaceGroup(995803632);
            MainActivity activity = this.activity;
            boolean openChanged = composer.changed(activity);
            Object openRemembered = composer.rememberedValue();
            Marker empty = Empty.marker;
            if (openChanged || openRemembered == empty) {
                openRemembered = new ActionRunner(activity, 10);
                composer.updateRememberedValue(openRemembered);
            }
            Action onOpen = (Action) openRemembered;
            composer.end(false);
            ScreenPalette theme = this.theme;
            // The card gets the test tag hOpen and shows the raw open count as text.
            DashboardKt.statCard(openCell, theme, openTitle, openValue, openSubtitle, openColor, "hOpen", onOpen, composer, 1769472);
            Layout monthCell = Row.weightedItem();
            String monthTitle = bengali ? "\u098f\u0987 \u09ae\u09be\u09b8\u09c7" : "This month";
            String currency = snapshot.currency;
            // Both money figures are formatted with the snapshot currency, while the count under
            // each comes from locale.formatCount.
            String monthValue = ShopJsonParser.formatAmount(snapshot.monthAmt, currency);
            String monthSubtitle = locale.formatCount(snapshot.monthN);
            long monthColor = app.canvas.L_2.d(4286331629L);
            composer.startReplaceGroup(995809185);
            boolean monthChanged = composer.changed(activity);
            Object monthRemembered = composer.rememberedValue();
            if (monthChanged || monthRemembered == empty) {
                monthRemembered = new ActionRunner(activity, 11);
                composer.updateRememberedValue(monthRemembered);
            }
            Action onMonth = (Action) monthRemembered;
            composer.end(false);
            DashboardKt.statCard(monthCell, theme, monthTitle, monthValue, monthSubtitle, monthColor, "hMonth", onMonth, composer, 1769472);
            // Closes the first row node; later nodes are emitted back into the column.
            composer.end(true);

            // Second row: yesterday and products.
            RowMeasurePolicy secondRowPolicy = RowPolicies.rowMeasurePolicy(Size.spacedBy(rowGap), rowAlignment, composer, 6);
            int secondRowKey = composer.compoundKeyHash;
            CompositionLocal secondRowLocals = composer.currentLocalMap();
            Layout secondRowModifier = LayoutState.materialize(composer, modifierBase);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Composables.set(composer, measurePolicySetter, secondRowPolicy);
            Composables.set(composer, localMapSetter, secondRowLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), secondRowKey)) {
                CoroutineScopeHolder.applyCompositeKey(secondRowKey, composer, secondRowKey, keySetter);
            }
            Composables.set(composer, modifierSetter, secondRowModifier);
            Layout yesterdayCell = Row.weightedItem();
            String yesterdayTitle = bengali ? "\u0997\u09a4\u0995\u09be\u09b2" : "Yesterday";
            String yesterdayValue = ShopJsonParser.formatAmount(snapshot.yestAmt, currency);
            String yesterdaySubtitle = locale.formatCount(snapshot.yestN);
            long yesterdayColor = app.canvas.L_2.d(4279150057L);
            composer.startReplaceGroup(995816865);
            boolean yesterdayChanged = composer.changed(activity);
            Object yesterdayRemembered = composer.rememberedValue();
            if (yesterdayChanged || yesterdayRemembered == empty) {
                yesterdayRemembered = new ActionRunner(activity, 12);
                composer.updateRememberedValue(yesterdayRemembered);
            }
            Action onYesterday = (Action) yesterdayRemembered;
            composer.end(false);
            DashboardKt.statCard(yesterdayCell, theme, yesterdayTitle, yesterdayValue, yesterdaySubtitle, yesterdayColor, "hYest", onYesterday, composer, 1769472);
            Layout productsCell = Row.weightedItem();
            String productsTitle = bengali ? "\u09aa\u09a3\u09cd\u09af" : "Products";
            String productsValue = String.valueOf(snapshot.products);
            int lowStock = snapshot.low;
            String productsSubtitle;
            // With low = 3 in English the subtitle is "3 low in stock": both language strings are
            // built and the English one replaces the other only when bengali is false. With low at
            // zero or below the stock-fine text is used instead.
            if (lowStock > 0) {
                productsSubtitle = lowStock + "\u099f\u09bf\u09b0 \u09b8\u09cd\u099f\u0995 \u0995\u09ae";
                String englishSubtitle = lowStock + " low in stock";
                if (!bengali) {
                    productsSubtitle = englishSubtitle;
                }
            } else {
                productsSubtitle = bengali ? "\u09b8\u09cd\u099f\u0995 \u09a0\u09bf\u0995 \u0986\u099b\u09c7" : "Stock is fine";
            }
            // The card colour switches on the same lowStock > 0 test, so subtitle and colour
            // always agree.
            long productsColor = lowStock > 0 ? app.canvas.L_2.d(4293548044L) : app.canvas.L_2.d(4278556265L);
            composer.startReplaceGroup(995825714);
            boolean productsChanged = composer.changed(activity);
            Object productsRemembered = composer.rememberedValue();
            if (productsChanged || productsRemembered == empty) {
                productsRemembered = new ActionRunner(activity, 13);
                composer.updateRememberedValue(productsRemembered);
            }
            Action onProducts = (Action) productsRemembered;
            composer.end(false);
            DashboardKt.statCard(productsCell, theme, productsTitle, productsValue, productsSubtitle, productsColor, "hProducts", onProducts, composer, 1572864);
            // Closes the second row node.
            composer.end(true);

            // These three sections follow the card rows in this order, each emitting its own nodes
            // into the column.
            DashboardKt.quickActions(activity, theme, locale, composer, 0);
            DashboardKt.weeklySalesChart(snapshot, theme, locale, composer, 0);
            DashboardKt.recentOrders(activity, snapshot, theme, locale, composer, 0);

            // "Full dashboard" link row.
            Layout fullRowBase = W3_2.a(SizeKt.fillMaxWidth(modifierBase, 1.0F), Shapes.rounded(gap));
            Role role = new Role(0);
            composer.startReplaceGroup(728745122);
            boolean fullChanged = composer.changed(activity);
            Object fullRemembered = composer.rememberedValue();
            if (fullChanged || fullRemembered == empty) {
                fullRemembered = new ActionRunner(activity, 14);
                composer.updateRememberedValue(fullRemembered);
            }
            Action onFull = (Action) fullRemembered;
            composer.end(false);
            // The rounded full-width base is made clickable with onFull, then padded using rowGap
            // and tagged hFull for tests.
            X.o_2 fullRow = TestTagKt.testTag(PaddingKt.padding$default(ClickableKt.clickable$default(fullRowBase,
                    false, null, role, onFull, 3), 0.0F, rowGap, 1), "hFull");
            // Children are placed with spaceBetween and centred vertically.
            RowMeasurePolicy fullRowPolicy = RowPolicies.rowMeasurePolicy(Size.spaceBetween, Arrangement.centerVertically, composer, 54);
            int fullRowKey = composer.compoundKeyHash;
            CompositionLocal fullRowLocals = composer.currentLocalMap();
            Layout fullRowModifier = LayoutState.materialize(composer, fullRow);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Composables.set(composer, measurePolicySetter, fullRowPolicy);
            Composables.set(composer, localMapSetter, fullRowLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), fullRowKey)) {
                CoroutineScopeHolder.applyCompositeKey(fullRowKey, composer, fullRowKey, keySetter);
            }
            Composables.set(composer, modifierSetter, fullRowModifier);
            // Either language's label gets the same suffix appended by concat.
            String fullLabel = (bengali ? "\u09aa\u09c1\u09b0\u09cb \u09a1\u09cd\u09af\u09be\u09b6\u09ac\u09cb\u09b0\u09cd\u09a1"
                    : "Full dashboard").concat("  \u2192");
            long fullLabelSize = DurationUtils.sp(14);
            FontWeights fullLabelWeight = FontWeights.semiBold;
            AppText.text(fullLabel, null, theme.accent, fullLabelSize, fullLabelWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
            // Closes the full-dashboard row node.
            composer.end(true);

            // Last-updated stamp.
            composer.startReplaceGroup(728755553);
            // The formatter has no changed() check, so it is built once on first composition and
            // the same instance serves every recomposition; its "h:mm a" pattern in Locale.US
            // gives a 12-hour time whichever language is shown.
            Object formatRemembered = composer.rememberedValue();
            if (formatRemembered == empty) {
                formatRemembered = new SimpleDateFormat("h:mm a", Locale.US);
                composer.updateRememberedValue(formatRemembered);
            }
            DateFormat format = (SimpleDateFormat) formatRemembered;
            composer.end(false);
            AppState state = this.state;
            String stampText;
            // When pendingSync holds true, the offline text replaces the time and updatedAt is not
            // read.
            if ((Boolean) state.pendingSync.getValue()) {
                stampText = bengali ? "\u0985\u09ab\u09b2\u09be\u0987\u09a8 \u2014 \u09b6\u09c7\u09b7 \u09aa\u09be\u0993\u09af\u09bc\u09be \u09b9\u09bf\u09b8\u09be\u09ac"
                        : "Offline \u2014 last known figures";
            } else {
                long millisPerSecond = 1000;
                // snapshot.at is multiplied by 1000 because Date takes milliseconds; at = 60 gives
                // Date(60000).
                stampText = (bengali ? "\u0986\u09aa\u09a1\u09c7\u099f" : "Updated") + " " + format.format(new Date(snapshot.at * millisPerSecond));
            }
            // pendingSync is read again here, so the stamp takes a fixed colour whenever the
            // offline text is shown and theme.muted otherwise.
            long stampColor = ((Boolean) state.pendingSync.getValue()).booleanValue() ? app.canvas.L_2.d(4293548044L) : theme.muted;
            long stampSize = DurationUtils.sp(12);
            // The stamp fills the row width and carries the test tag hStamp.
            AppText.text(stampText,
                    TestTagKt.testTag(PaddingKt.paddingEdges$default(SizeKt.fillMaxWidth(modifierBase,
                    1.0F), 0.0F, 0.0F, 0.0F, 8, 7), "hStamp"), stampColor, stampSize, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0,
                    null, composer, 3120, 0, 130544);
            // Closes the column node opened at the top, balancing the first startReusableNode.
            composer.end(true);
        }
        // Unit is returned whether the body was skipped or emitted.
        return Unit.INSTANCE;
    }
}
