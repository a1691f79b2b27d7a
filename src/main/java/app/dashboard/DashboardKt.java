package app.dashboard;

import androidx.compose.foundation.layout.FillElement;

import app.callbacks.ActionRunner;
import app.callbacks.AppState;
import app.login.DayStats;
import app.login.OrderRecord;
import app.login.ShopDataSnapshot;
import app.printer2.AppColors;
import app.printer2.BarChartDrawer;
import app.printer2.ActionCardContent;
import app.printer2.DashboardScreen;
import app.printer2.DispatchLambda;
import app.printer2.HomeScreenEffect;
import app.printer2.MainActions;
import app.printer2.HomeScreenContent;
import app.printer2.ScreenPalette;
import app.printer2.RecentOrdersContent;
import app.printer2.WeeklyBarsGrowEffect;
import app.printer2.StatCardContent;
import app.printer2.DispatchLambda;
import app.printer2.WeeklySalesChartContent;
import app.printer2.PrinterMultiAction;
import app.locale.LocaleSettings;

import com.brabeza.app.MainActivity;
import com.brabeza.app.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;

import app.dashboard.A3_2;
import app.dashboard.W3_2;
import app.dashboard.X3_2;
import app.dashboard.f4;
import app.dashboard.i5;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Holds only static drawing methods; nothing here keeps instance state, so any state between
 * passes lives in values passed back and forth through composer.L() and composer.d0().
 */
public abstract class DashboardKt {
    /**
     * Draws one tappable tile: an icon inside a tinted box above a one- or two-line label. The
     * whole tile carries the tag and calls onClick. quickActions calls it four times with a preset
     * changed value, so the bit layout of changed must stay in step with that caller.
     */
    public static final void actionCard(ScreenPalette palette, int iconRes, String label, String tag, L3.a_2 onClick,
            L.p_2 composer, int changed) {
        composer.W(-1630369060);
        int dirty;
        // Each parameter owns a three-bit slot in changed: palette bits 1-3, iconRes bits 4-6,
        // label bits 7-9, tag bits 10-12, onClick bits 13-15. A slot is recomputed only when the
        // caller left it zero. A true composer check writes the upper value of the slot (4, 32,
        // 256, 2048, 16384); a false one writes the lower value (2, 16, 128, 1024, 8192).
        if ((changed & 6) == 0) {
            dirty = (composer.f(palette) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(iconRes) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(label) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(tag) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onClick) ? 16384 : 8192;
        }
        // 0x2493 keeps bit 0 and the lower bit of each of the five slots, and 9362 is 0x2492. The
        // body is skipped only when every slot holds its lower value, bit 0 is clear and
        // composer.C() returns true. For example, palette checked true gives 4 in the first slot,
        // so bit 1 is clear, the test fails and the tile is drawn.
        if ((dirty & 0x2493) == 9362 && composer.C()) {
            composer.P();
        } else {
            X.l_2 companion = X.l_2.a;
            X.o_2 cardModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.a_2.f(W3_2.a(androidx.compose.foundation.layout.c_2.m(companion,
                    80), A.e_2.a(14)), false, null, new D0.e_2(0), onClick, 3), 0.0F, 4, 1), tag);
            X.e_2 centerHorizontally = X.b_2.s;
            x.s_2 columnPolicy = x.q_2.a(x.j_2.c, centerHorizontally, composer, 48);
            // This opens the first of the node blocks that repeat through the file. Each reads
            // composer.N and composer.m(), picks composer.l(constructor) or composer.g0() by
            // composer.M_3, then applies policy, local map, key hash and modifier through L.d_2.R
            // in that order. Each block is closed by one composer.q(true) further down.
            int keyHash = composer.N;
            L.m0_2 localMap = composer.m();
            X.o_2 materialized = X.a_2.c(composer, cardModifier);
            w0.l_2 constructor = w0.g_2.b;
            composer.X();
            if (composer.M_3) {
                composer.l(constructor);
            } else {
                composer.g0();
            }
            w0.f_2 setMeasurePolicy = w0.g_2.e;
            L.d_2.R(composer, setMeasurePolicy, columnPolicy);
            w0.f_2 setLocalMap = w0.g_2.d;
            L.d_2.R(composer, setLocalMap, localMap);
            w0.f_2 setKeyHash = w0.g_2.f;
            // B.b0_2.o runs only when composer.M_3 is set or the value read from composer.L() no
            // longer equals keyHash; on other passes the stored hash is left untouched.
            if (composer.M_3 || !Intrinsics.areEqual(composer.L(), keyHash)) {
                B.b0_2.o(keyHash, composer, keyHash, setKeyHash);
            }
            w0.f_2 setModifier = w0.g_2.c;
            L.d_2.R(composer, setModifier, materialized);
            X.o_2 iconBoxModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.j(companion, 48),
                    e0.t_2.b(0.12F, palette.accent), A.e_2.a(16));
            u0.u_2 boxPolicy = x.n_2.e(X.b_2.j, false);
            int boxKeyHash = composer.N;
            L.m0_2 boxLocalMap = composer.m();
            X.o_2 boxMaterialized = X.a_2.c(composer, iconBoxModifier);
            composer.X();
            if (composer.M_3) {
                composer.l(constructor);
            } else {
                composer.g0();
            }
            L.d_2.R(composer, setMeasurePolicy, boxPolicy);
            L.d_2.R(composer, setLocalMap, boxLocalMap);
            if (composer.M_3 || !Intrinsics.areEqual(composer.L(), boxKeyHash)) {
                B.b0_2.o(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            L.d_2.R(composer, setModifier, boxMaterialized);
            // Moves iconRes's slot (bits 4-6) down to bits 1-3, the first slot of the resource
            // call. For example, a dirty of 0x20 for iconRes becomes 0x4.
            H.X_2.a(a1.e_2.b(iconRes, dirty >> 3 & 0xe, composer), null, androidx.compose.foundation.layout.c_2.j(companion, 24), palette.accent, composer,
                    432, 0);
            composer.q(true);
            x.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(companion, 6));
            long fontSize = A3_2.b(12);
            K0.v_2 fontWeight = K0.v_2.k;
            // label's slot (bits 7-9) is shifted into the first slot of the text call. 0x30c00
            // adds fixed flags for the literal size and weight arguments. The label is capped at
            // two lines.
            H.A1_2.b(label, null, palette.textLabel, fontSize, fontWeight, 0L, null, 0L, 2, false, 1, 0, null, composer, dirty >> 6 & 0xe | 0x30c00, 3120,
                    120786);
            // Closes the outer column; the earlier composer.q(true) closed the icon box, so the
            // two X() blocks are balanced.
            composer.q(true);
        }
        // scope.d gets the unmodified changed, not dirty, so a later run starts from the caller's
        // own bits rather than values computed in this pass.
        L.q0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ActionCardContent(palette, iconRes, label, tag, onClick, changed);
        }
    }

    /**
     * Lays out the four quick-action tiles in one row on the palette surface. Each tile gets a
     * label for the current language, a drawable, a fixed tag and its own remembered ActionRunner.
     */
    public static final void quickActions(MainActivity activity, ScreenPalette palette, LocaleSettings locale, L.p_2 composer, int changed) {
        composer.W(115954379);
        // Unlike actionCard, the three slot values are ORed in unconditionally: activity into bits
        // 1-3, palette into 4-6, locale into 7-9.
        int dirty = changed | (composer.h(activity) ? 4 : 2) | (composer.f(palette) ? 32 : 16) | (composer.f(locale) ? 256 : 128);
        // 0x93 is bit 0 plus the lower bit of the three slots; 146 is 0x92. The row is skipped
        // only when every slot holds its lower value and composer.C() agrees.
        if ((dirty & 0x93) == 146 && composer.C()) {
            composer.P();
        } else {
            X.o_2 clipped = W3_2.a(androidx.compose.foundation.layout.c_2.c(X.l_2.a, 1.0F), A.e_2.a(18));
            e2.g_2 rectangle = app.canvas.L_2.a;
            X.o_2 rowModifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.a_2.b(clipped, palette.surface, rectangle), 0.0F,
                    14, 1);
            x.N_2 rowPolicy = x.M_2.a(x.j_2.e, X.b_2.o, composer, 6);
            int keyHash = composer.N;
            L.m0_2 localMap = composer.m();
            X.o_2 materialized = X.a_2.c(composer, rowModifier);
            w0.l_2 constructor = w0.g_2.b;
            composer.X();
            if (composer.M_3) {
                composer.l(constructor);
            } else {
                composer.g0();
            }
            L.d_2.R(composer, w0.g_2.e, rowPolicy);
            L.d_2.R(composer, w0.g_2.d, localMap);
            w0.f_2 setKeyHash = w0.g_2.f;
            if (composer.M_3 || !Intrinsics.areEqual(composer.L(), keyHash)) {
                B.b0_2.o(keyHash, composer, keyHash, setKeyHash);
            }
            L.d_2.R(composer, w0.g_2.c, materialized);
            boolean bangla = locale.bangla;
            String labelNewSale = bangla ? "\u09a8\u09a4\u09c1\u09a8 \u09ac\u09bf\u0995\u09cd\u09b0\u09bf" : "New sale";
            composer.U(-2097089995);
            boolean activityChanged = composer.h(activity);
            Object remembered = composer.L();
            L.V_2 empty = L.l_2.a;
            // The runner from composer.L() is reused unless composer.h(activity) returned true or
            // the slot still holds the L.l_2.a marker. A new runner is passed to composer.d0 so
            // the next pass reads it back. Each tile uses a different int code (4 to 7), and the
            // code is what separates the four handlers.
            if (activityChanged || remembered == empty) {
                remembered = new ActionRunner(activity, 4);
                composer.d0(remembered);
            }
            L3.a_2 onNewSale = (L3.a_2) remembered;
            composer.q(false);
            // Worked example: if palette sits in bits 4-6 as 32, shifting right by 3 gives 4,
            // which lands in actionCard's palette slot. 0xc00 fills actionCard's tag slot, so its
            // (changed & 0xc00) == 0 test is false and the literal tag is not checked again. The
            // iconRes, label and onClick slots stay zero, so actionCard checks those itself.
            int cardChanged = dirty >> 3 & 0xe | 0xc00;
            // The same cardChanged value is reused for all four tiles because only the palette
            // slot comes from this method's mask; the rest is constant.
            actionCard(palette, R.drawable.ic_tab_pos, labelNewSale, "hSale", onNewSale, composer, cardChanged);
            String labelAddProduct = bangla ? "\u09aa\u09a3\u09cd\u09af \u09af\u09cb\u0997" : "Add product";
            composer.U(-2097086745);
            boolean activityChanged2 = composer.h(activity);
            Object remembered2 = composer.L();
            if (activityChanged2 || remembered2 == empty) {
                remembered2 = new ActionRunner(activity, 5);
                composer.d0(remembered2);
            }
            L3.a_2 onAddProduct = (L3.a_2) remembered2;
            composer.q(false);
            actionCard(palette, R.drawable.ic_tab_products, labelAddProduct, "hAdd", onAddProduct, composer, cardChanged);
            String labelOrders = bangla ? "\u0985\u09b0\u09cd\u09a1\u09be\u09b0" : "Orders";
            composer.U(-2097082984);
            boolean activityChanged3 = composer.h(activity);
            Object remembered3 = composer.L();
            if (activityChanged3 || remembered3 == empty) {
                remembered3 = new ActionRunner(activity, 6);
                composer.d0(remembered3);
            }
            L3.a_2 onOrders = (L3.a_2) remembered3;
            composer.q(false);
            actionCard(palette, R.drawable.ic_tab_orders, labelOrders, "hOrders", onOrders, composer, cardChanged);
            String labelMenu = bangla ? "\u09b8\u09ac \u09ae\u09c7\u09a8\u09c1" : "All menu";
            composer.U(-2097079859);
            boolean activityChanged4 = composer.h(activity);
            Object remembered4 = composer.L();
            if (activityChanged4 || remembered4 == empty) {
                remembered4 = new ActionRunner(activity, 7);
                composer.d0(remembered4);
            }
            L3.a_2 onMenu = (L3.a_2) remembered4;
            composer.q(false);
            // The tags hSale, hAdd, hOrders and hMenu are all different, so each tile can be found
            // on its own.
            actionCard(palette, R.drawable.ic_all_menu, labelMenu, "hMenu", onMenu, composer, cardChanged);
            // Closes the row block opened above. The four composer.U(...) groups were each closed
            // right after their runner was read.
            composer.q(true);
        }
        L.q0_2 scope = composer.u();
        if (scope != null) {
            // The trailing 0 selects which of PrinterMultiAction's variants this scope uses; other
            // call sites may pass a different number with other arguments.
            scope.d = new PrinterMultiAction(activity, palette, locale, changed, 0);
        }
    }

    /**
     * Draws the gradient hero card: a label, today's formatted total, an orders-count pill, and,
     * when there is something to compare, a coloured percentage pill with a caption. Only session
     * and locale are read; the card's colours are fixed rather than taken from the palette.
     */
    public static final void todaySalesHero(ShopDataSnapshot session, LocaleSettings locale, L.p_2 composer, int changed) {
        composer.W(1807961882);
        // Two parameter slots: session in bits 1-3 and locale in bits 4-6. 0x13 against 18 (0x12)
        // skips only when both hold their lower value and bit 0 is clear.
        if (((changed | (composer.h(session) ? 4 : 2) | (composer.f(locale) ? 32 : 16)) & 0x13) == 18 && composer.C()) {
            composer.P();
        } else {
            long yesterdayTotal = session.yestAmt;
            long todayTotal = session.todayAmt;
            // Percentage change against yesterday; 100% when yesterday had no sales but today has
            Integer changePercent;
            if (yesterdayTotal > 0L) {
                // Worked numbers: yesterday 2000 and today 2500 give 500 * 100.0 / 2000 = 25.0,
                // rounded to 25. Today 1500 gives -25. Multiplying by 100.0 first keeps the
                // division in floating point, so a 1-to-3 step is 200 rather than 0 after integer
                // truncation.
                changePercent = (int) Math.round((todayTotal - yesterdayTotal) * 100.0 / yesterdayTotal);
            } else if (todayTotal > 0L) {
                changePercent = 100;
            } else {
                // Null means both totals are zero or less, and the change pill and its caption are
                // left out entirely (see the null check further down).
                changePercent = null;
            }
            X.l_2 companion = X.l_2.a;
            X.o_2 fullWidth = androidx.compose.foundation.layout.c_2.c(companion, 1.0F);
            float small = 10;
            float corner = 22;
            long shadowColor = AppColors.shadow;
            // The same colour is passed for both shadow arguments, and the clip uses the same 22
            // corner as the shadow, so the shadow follows the rounded outline.
            X.o_2 heroShape = W3_2.a(X3_2.a(fullWidth, small, A.e_2.a(corner), shadowColor, shadowColor, 4), A.e_2.a(corner));
            e0.t_2[] gradientColors = new e0.t_2[3];
            long first = app.canvas.L_2.d(4278931368L);
            gradientColors[0] = new e0.t_2(first);
            long second = app.canvas.L_2.d(4278939606L);
            gradientColors[1] = new e0.t_2(second);
            long third = app.canvas.L_2.d(4279605232L);
            gradientColors[2] = new e0.t_2(third);
            // The three stops are listed in order; the second is also the fallback status colour
            // in recentOrders, so changing one does not change the other.
            List gradientList = CollectionsKt.listOf(gradientColors);
            long gradientEnd = f4.a(900.0F, 500.0F);
            X.o_2 gradientBackground = androidx.compose.foundation.a_2.a(heroShape, new app.canvas.E_2(gradientList, 0L, gradientEnd));
            float large = 20;
            // The outer padding comes after the gradient, so the gradient fills the padded area.
            X.o_2 heroModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.b_2.f(gradientBackground, large), "hHero");
            x.s_2 columnPolicy = x.q_2.a(x.j_2.c, X.b_2.r, composer, 0);
            int keyHash = composer.N;
            L.m0_2 localMap = composer.m();
            X.o_2 materialized = X.a_2.c(composer, heroModifier);
            w0.l_2 constructor = w0.g_2.b;
            composer.X();
            if (composer.M_3) {
                composer.l(constructor);
            } else {
                composer.g0();
            }
            w0.f_2 setMeasurePolicy = w0.g_2.e;
            L.d_2.R(composer, setMeasurePolicy, columnPolicy);
            w0.f_2 setLocalMap = w0.g_2.d;
            L.d_2.R(composer, setLocalMap, localMap);
            w0.f_2 setKeyHash = w0.g_2.f;
            if (composer.M_3 || !Intrinsics.areEqual(composer.L(), keyHash)) {
                B.b0_2.o(keyHash, composer, keyHash, setKeyHash);
            }
            w0.f_2 setModifier = w0.g_2.c;
            L.d_2.R(composer, setModifier, materialized);
            boolean bangla = locale.bangla;
            String labelToday = bangla ? "\u0986\u099c\u0995\u09c7\u09b0 \u09ac\u09bf\u0995\u09cd\u09b0\u09bf" : "Today's sales";
            long white = e0.t_2.c;
            H.A1_2.b(labelToday, null, e0.t_2.b(0.78F, white), A3_2.b(13), K0.v_2.k, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    200064, 0, 131026);
            x.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(companion, 6));
            // The total is formatted by ShopJsonParser.formatAmount with the snapshot's currency,
            // the same helper used for order totals and the weekly sum.
            String amount = ShopJsonParser.formatAmount(todayTotal, session.currency);
            long amountSize = A3_2.b(34);
            K0.v_2 bold = K0.v_2.m;
            // The amount is limited to a single line, and the hTodayAmt tag is on the text itself
            // rather than the card.
            H.A1_2.b(amount, androidx.compose.ui.platform.a_2.a(companion, "hTodayAmt"), white, amountSize, bold, 0L, null, 0L, 0, false, 1, 0,
                    null, composer, 200112, 3072, 122832);
            x.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(companion, small));
            X.f_2 centerVertically = X.b_2.p;
            x.N_2 rowPolicy = x.M_2.a(x.j_2.g(8), centerVertically, composer, 54);
            int rowKeyHash = composer.N;
            L.m0_2 rowLocalMap = composer.m();
            X.o_2 rowMaterialized = X.a_2.c(composer, companion);
            composer.X();
            if (composer.M_3) {
                composer.l(constructor);
            } else {
                composer.g0();
            }
            L.d_2.R(composer, setMeasurePolicy, rowPolicy);
            L.d_2.R(composer, setLocalMap, rowLocalMap);
            if (composer.M_3 || !Intrinsics.areEqual(composer.L(), rowKeyHash)) {
                B.b0_2.o(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            L.d_2.R(composer, setModifier, rowMaterialized);
            // The orders pill text comes from locale.ordersText with the count of today's orders,
            // so pluralising and language live in LocaleSettings.
            String ordersText = locale.ordersText(session.todayN);
            long pillTextSize = A3_2.b(13);
            K0.v_2 semiBold = K0.v_2.l;
            X.o_2 pillBackground = androidx.compose.foundation.a_2.b(companion, e0.t_2.b(0.16F, white), A.e_2.a(large));
            float pillVertical = 5;
            H.A1_2.b(ordersText, androidx.compose.foundation.layout.b_2.g(pillBackground, small, pillVertical), white, pillTextSize, semiBold, 0L, null, 0L, 0, false, 0,
                    0, null, composer, 200064, 0, 131024);
            // This group wraps the optional change pill. It is closed by the composer.q(false)
            // after the if whether or not the pill is drawn, so both paths stay balanced.
            composer.U(775213630);
            if (changePercent != null) {
                // Zero counts as up: equal totals give 0 and show an up arrow with 0%.
                boolean up = changePercent.intValue() >= 0;
                // The sign is carried by the arrow and the number is shown as its absolute value,
                // so -25 becomes a down arrow followed by 25%.
                String changeText = (up ? "\u25b2 " : "\u25bc ") + Math.abs(changePercent.intValue()) + "%";
                // The pill text colour flips between two fixed values on the same up flag that
                // picks the arrow, while the pill background stays white at 0.16 alpha either way.
                long changeColor = app.canvas.L_2.d(up ? 4290508752L : 4294888138L);
                long changeSize = A3_2.b(13);
                H.A1_2.b(changeText,
                        androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a_2.b(companion,
                        e0.t_2.b(0.16F, white), A.e_2.a(large)), small, pillVertical), changeColor, changeSize, bold, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        199680, 0, 131024);
                // The caption is drawn only inside the non-null branch, so it never appears
                // without the pill it refers to.
                H.A1_2.b(bangla ? "\u0997\u09a4\u0995\u09be\u09b2\u09c7\u09b0 \u09a4\u09c1\u09b2\u09a8\u09be\u09af\u09bc"
                        : "vs yesterday", null, e0.t_2.b(0.7F, white), A3_2.b(12), null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 3456, 0, 131058);
            }
            // In order: closes the change group, the pill row, then the hero column.
            composer.q(false);
            composer.q(true);
            composer.q(true);
        }
        L.q0_2 scope = composer.u();
        if (scope != null) {
            // DispatchLambda takes changed first and a variant number second, then session and
            // locale, an argument order that differs from the other *Content calls in this file.
            scope.d = new DispatchLambda(changed, 0, session, locale);
        }
    }

    /**
     * Top-level home entry. It reads language, theme and session from the AppState, starts a
     * one-off effect, remembers a refresh handler and delegates the body to DashboardScreen inside
     * a refresh container.
     */
    public static final void homeScreen(MainActivity activity, AppState ui, L.p_2 composer, int changed) {
        composer.W(288080695);
        // Both slot values come from composer.h here: activity in bits 1-3 and ui in bits 4-6;
        // 0x13 against 18 is the same two-slot skip test as in todaySalesHero.
        if ((((composer.h(activity) ? 4 : 2) | changed | (composer.h(ui) ? 32 : 16)) & 0x13) == 18 && composer.C()) {
            composer.P();
        } else {
            // A new LocaleSettings is built from ui.getLanguage() on every pass that is not
            // skipped, and the palette is looked up from ui.dark the same way.
            LocaleSettings locale = new LocaleSettings(ui.getLanguage());
            ScreenPalette palette = AppScreens.paletteFor(ui.dark);
            ShopDataSnapshot session = ui.getSession();
            // Without a session nothing is drawn. scope.d gets HomeScreenContent with variant 0
            // and the method returns before the effect or refresh handler are set up, so those
            // only exist once a session is present.
            if (session == null) {
                L.q0_2 scope = composer.u();
                if (scope != null) {
                    scope.d = new HomeScreenContent(activity, ui, changed, 0);
                    return;
                }
                return;
            }
            Unit unit = Unit.INSTANCE;
            composer.U(249839273);
            boolean activityChanged = composer.h(activity);
            Object remembered = composer.L();
            L.V_2 empty = L.l_2.a;
            // HomeScreenEffect is built with the activity and null, and is rebuilt only when
            // composer.h(activity) is true or the slot is empty.
            if (activityChanged || remembered == empty) {
                remembered = new HomeScreenEffect(activity, null);
                composer.d0(remembered);
            }
            L3.e_2 effect = (L3.e_2) remembered;
            composer.q(false);
            // The key passed with the effect is the constant Unit.INSTANCE, whereas
            // weeklySalesChart passes a timestamp.
            L.d_2.e(composer, effect, unit);
            // The flag handed to the refresh container is true only while both homeLoading and
            // homeMenuLoading hold true; either one alone leaves it false.
            boolean refreshing = (Boolean) ui.homeLoading.getValue() && (Boolean) ui.homeMenuLoading.getValue();
            composer.U(249844085);
            boolean activityChanged2 = composer.h(activity);
            Object remembered2 = composer.L();
            if (activityChanged2 || remembered2 == empty) {
                // Code 8 is the refresh runner; it is separate from the codes 4-7 used by the
                // quick-action tiles and 9 used by See all.
                remembered2 = new ActionRunner(activity, 8);
                composer.d0(remembered2);
            }
            L3.a_2 onRefresh = (L3.a_2) remembered2;
            composer.q(false);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            e2.g_2 rectangle = app.canvas.L_2.a;
            // The container fills the screen on the palette background and is tagged home. Its
            // content is a DashboardScreen built from the same session, locale, activity, palette
            // and state used above.
            J.i_2.a(refreshing, onRefresh, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.a_2.b(fillMaxSize, palette.background, rectangle), "home"),
                    null, null, null, T.f_2.b(1314503453, new DashboardScreen(session, locale, activity, palette, ui), composer), composer, 1572864);
        }
        L.q0_2 scope = composer.u();
        if (scope != null) {
            // Variant 1 marks the normal path; the early no-session exit stores variant 0 of the
            // same class.
            scope.d = new HomeScreenContent(activity, ui, changed, 1);
        }
    }

    /**
     * Draws the recent-orders card: a header with a See all link, then either an empty message or
     * one row per order with an initial avatar, name, number and age, total, and status pill. Rows
     * are separated by inset dividers.
     */
    public static final void recentOrders(MainActivity activity, ShopDataSnapshot session, ScreenPalette palette, LocaleSettings locale, L.p_2 composer, int changed) {
        composer.W(-227942787);
        // Four slots: activity bits 1-3, session 4-6, palette 7-9, locale 10-12. 0x493 against
        // 1170 (0x492) is the skip test for all four.
        if (((changed | (composer.h(activity) ? 4 : 2) | (composer.h(session) ? 32 : 16) | (composer.f(palette) ? 256 : 128) | (composer.f(locale) ? 2048 : 1024))
                & 0x493) == 1170 && composer.C()) {
            composer.P();
        } else {
            X.l_2 companion = X.l_2.a;
            X.o_2 clipped = W3_2.a(androidx.compose.foundation.layout.c_2.c(companion, 1.0F), A.e_2.a(18));
            e2.g_2 rectangle = app.canvas.L_2.a;
            X.o_2 cardModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.a_2.b(clipped, palette.surface, rectangle), "hRecent");
            x.g_2 top = x.j_2.c;
            X.e_2 start = X.b_2.r;
            x.s_2 columnPolicy = x.q_2.a(top, start, composer, 0);
            int keyHash = composer.N;
            L.m0_2 localMap = composer.m();
            X.o_2 materialized = X.a_2.c(composer, cardModifier);
            w0.l_2 constructor = w0.g_2.b;
            composer.X();
            if (composer.M_3) {
                composer.l(constructor);
            } else {
                composer.g0();
            }
            w0.f_2 setMeasurePolicy = w0.g_2.e;
            L.d_2.R(composer, setMeasurePolicy, columnPolicy);
            w0.f_2 setLocalMap = w0.g_2.d;
            L.d_2.R(composer, setLocalMap, localMap);
            w0.f_2 setKeyHash = w0.g_2.f;
            if (composer.M_3 || !Intrinsics.areEqual(composer.L(), keyHash)) {
                B.b0_2.o(keyHash, composer, keyHash, setKeyHash);
            }
            w0.f_2 setModifier = w0.g_2.c;
            L.d_2.R(composer, setModifier, materialized);
            // This group spans the header and the list. It is closed by the second
            // composer.q(false) on the empty path and by the one after the list spacer on the
            // other path.
            composer.U(-82841193);
            float horizontal = 16;
            float seeAllPadding = 8;
            float vertical = 12;
            float headerBottom = 4;
            X.o_2 headerModifier = androidx.compose.foundation.layout.b_2.i(companion, horizontal, vertical, seeAllPadding, headerBottom);
            X.f_2 centerVertically = X.b_2.p;
            x.N_2 headerPolicy = x.M_2.a(x.j_2.a, centerVertically, composer, 48);
            int headerKeyHash = composer.N;
            L.m0_2 headerLocalMap = composer.m();
            X.o_2 headerMaterialized = X.a_2.c(composer, headerModifier);
            composer.X();
            if (composer.M_3) {
                composer.l(constructor);
            } else {
                composer.g0();
            }
            L.d_2.R(composer, setMeasurePolicy, headerPolicy);
            L.d_2.R(composer, setLocalMap, headerLocalMap);
            if (composer.M_3 || !Intrinsics.areEqual(composer.L(), headerKeyHash)) {
                B.b0_2.o(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            L.d_2.R(composer, setModifier, headerMaterialized);
            boolean bangla = locale.bangla;
            String labelRecent = bangla
                    ? "\u09b8\u09be\u09ae\u09cd\u09aa\u09cd\u09b0\u09a4\u09bf\u0995 \u0985\u09b0\u09cd\u09a1\u09be\u09b0"
                    : "Recent orders";
            long titleSize = A3_2.b(15);
            K0.v_2 semiBold = K0.v_2.l;
            // The title gets the weighted modifier from x.O_2.a(), the same one used for the
            // weekly chart title and the day labels.
            H.A1_2.b(labelRecent, x.O_2.a(), palette.textPrimary, titleSize, semiBold, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131024);
            String labelSeeAll = bangla ? "\u09b8\u09ac \u09a6\u09c7\u0996\u09c1\u09a8" : "See all";
            long seeAllSize = A3_2.b(13);
            X.o_2 seeAllClip = W3_2.a(companion, A.e_2.a(10));
            composer.U(1920330785);
            boolean activityChanged = composer.h(activity);
            Object remembered = composer.L();
            L.V_2 empty = L.l_2.a;
            if (activityChanged || remembered == empty) {
                // Code 9 is the See all runner, remembered the same way as the quick-action
                // runners.
                remembered = new ActionRunner(activity, 9);
                composer.d0(remembered);
            }
            L3.a_2 onSeeAll = (L3.a_2) remembered;
            composer.q(false);
            // Clip, click and padding are applied in that order, so the tappable area includes the
            // 8 padding around the text.
            H.A1_2.b(labelSeeAll,
                    androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.a_2.f(seeAllClip,
                    false, null, null, onSeeAll, 7), seeAllPadding), "hSeeAll"), palette.accent, seeAllSize, semiBold, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    199680, 0, 131024);
            composer.q(true);
            // This group is opened before the empty test and closed as the first step of either
            // branch, so both paths leave it balanced.
            composer.U(690079554);
            ArrayList orders = session.recent;
            // An empty session.recent shows a single message padded by 16 and skips the order
            // loop; no trailing spacer is added in that case.
            if (orders.isEmpty()) {
                String emptyText = bangla
                        ? "\u098f\u0996\u09a8\u09cb \u0995\u09cb\u09a8\u09cb \u0985\u09b0\u09cd\u09a1\u09be\u09b0 \u09a8\u09c7\u0987\u0964 \u09a8\u09a4\u09c1\u09a8 \u0985\u09b0\u09cd\u09a1\u09be\u09b0 \u098f\u09b2\u09c7 \u098f\u0996\u09be\u09a8\u09c7 \u09a6\u09c7\u0996\u09be\u09ac\u09c7\u0964"
                        : "No orders yet. New orders show up here.";
                long emptySize = A3_2.b(13);
                H.A1_2.b(emptyText, androidx.compose.foundation.layout.b_2.f(companion, horizontal), palette.textSecondary, emptySize, null, 0L, null, 0L, 0, false, 0,
                        0, null, composer, 3120, 0, 131056);
                composer.q(false);
                // Closes the group opened before the header; the column itself is closed after the
                // if.
                composer.q(false);
            } else {
                composer.q(false);
                composer.U(690086894);
                int index = 0;
                for (Object item : orders) {
                    int nextIndex = index + 1;
                    // index goes negative only after int overflow, and the library call then
                    // throws before any row is drawn with a bad index.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    OrderRecord order = (OrderRecord) item;
                    composer.U(690086442);
                    // A divider is drawn before every row except the first, so three orders get
                    // two dividers.
                    if (index > 0) {
                        // The leading inset of 68 equals the row's horizontal padding 16 plus the
                        // avatar size 40 plus the 12 spacer after it, so the divider starts at the
                        // text column.
                        H.b0_2.c(androidx.compose.foundation.layout.b_2.j(companion, 68, 0.0F, 0.0F, 0.0F, 14), 1, palette.divider, composer, 54,
                                0);
                    }
                    composer.q(false);
                    X.o_2 rowWidth = androidx.compose.foundation.layout.c_2.c(companion, 1.0F);
                    composer.U(1920346543);
                    // A plain | is used rather than ||, so composer.f(order) is still called when
                    // composer.h(activity) is already true.
                    boolean orderChanged = composer.h(activity) | composer.f(order);
                    Object rememberedClick = composer.L();
                    if (orderChanged || rememberedClick == empty) {
                        // MainActions gets variant 0 with the order, so each row has its own
                        // handler holding that order.
                        rememberedClick = new MainActions(activity, 0, order);
                        composer.d0(rememberedClick);
                    }
                    L3.a_2 onOrderClick = (L3.a_2) rememberedClick;
                    composer.q(false);
                    // Row tags are numbered from zero in list order (hOrder0, hOrder1, ...), so
                    // reordering the list renames the tags.
                    X.o_2 orderRowModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a_2.f(rowWidth,
                            false, null, null, onOrderClick, 7), horizontal, vertical), "hOrder" + index);
                    x.N_2 orderRowPolicy = x.M_2.a(x.j_2.a, centerVertically, composer, 48);
                    int orderKeyHash = composer.N;
                    L.m0_2 orderLocalMap = composer.m();
                    X.o_2 orderMaterialized = X.a_2.c(composer, orderRowModifier);
                    w0.l_2 rowConstructor = w0.g_2.b;
                    composer.X();
                    if (composer.M_3) {
                        composer.l(rowConstructor);
                    } else {
                        composer.g0();
                    }
                    w0.f_2 rowSetMeasurePolicy = w0.g_2.e;
                    L.d_2.R(composer, rowSetMeasurePolicy, orderRowPolicy);
                    w0.f_2 rowSetLocalMap = w0.g_2.d;
                    L.d_2.R(composer, rowSetLocalMap, orderLocalMap);
                    w0.f_2 rowSetKeyHash = w0.g_2.f;
                    if (composer.M_3 || !Intrinsics.areEqual(composer.L(), orderKeyHash)) {
                        B.b0_2.o(orderKeyHash, composer, orderKeyHash, rowSetKeyHash);
                    }
                    w0.f_2 rowSetModifier = w0.g_2.c;
                    L.d_2.R(composer, rowSetModifier, orderMaterialized);
                    String status = order.status;
                    Locale root = Locale.ROOT;
                    // Lowercasing with Locale.ROOT makes Completed and COMPLETED match the same
                    // case label whatever the device language.
                    String statusKey = status.toLowerCase(root);
                    long statusColor;
                    // completed and delivered share one colour, and rejected, canceled and
                    // cancelled share another. confirmed and returned have their own. Any other
                    // value, including processing, falls back to the default.
                    switch (statusKey) {
                        case "completed":
                            statusColor = app.canvas.L_2.d(4278556265L);
                            break;
                        case "confirmed":
                            statusColor = app.canvas.L_2.d(4284704497L);
                            break;
                        case "rejected":
                            statusColor = app.canvas.L_2.d(4292617766L);
                            break;
                        case "returned":
                            statusColor = app.canvas.L_2.d(4292441862L);
                            break;
                        case "delivered":
                            statusColor = app.canvas.L_2.d(4278556265L);
                            break;
                        case "canceled":
                            statusColor = app.canvas.L_2.d(4292617766L);
                            break;
                        case "cancelled":
                            statusColor = app.canvas.L_2.d(4292617766L);
                            break;
                        default:
                            statusColor = app.canvas.L_2.d(4278939606L);
                            break;
                    }
                    X.o_2 avatarModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.j(companion, 40),
                            e0.t_2.b(0.14F, statusColor), A.e_2.a);
                    u0.u_2 avatarPolicy = x.n_2.e(X.b_2.j, false);
                    int avatarKeyHash = composer.N;
                    L.m0_2 avatarLocalMap = composer.m();
                    X.o_2 avatarMaterialized = X.a_2.c(composer, avatarModifier);
                    composer.X();
                    if (composer.M_3) {
                        composer.l(rowConstructor);
                    } else {
                        composer.g0();
                    }
                    L.d_2.R(composer, rowSetMeasurePolicy, avatarPolicy);
                    L.d_2.R(composer, rowSetLocalMap, avatarLocalMap);
                    if (composer.M_3 || !Intrinsics.areEqual(composer.L(), avatarKeyHash)) {
                        B.b0_2.o(avatarKeyHash, composer, avatarKeyHash, rowSetKeyHash);
                    }
                    L.d_2.R(composer, rowSetModifier, avatarMaterialized);
                    String customerName = order.name;
                    // First letter of the trimmed customer name, "#" when there is none
                    String initial = StringsKt.take(StringsKt.trim(customerName).toString(), 1).toUpperCase(root);
                    // Worked examples: "  bob" trims to "bob", take(1) gives "b" and uppercasing
                    // gives "B". An empty name gives "", which is replaced by "#".
                    if (initial.length() == 0) {
                        initial = "#";
                    }
                    long initialSize = A3_2.b(16);
                    K0.v_2 bold = K0.v_2.m;
                    H.A1_2.b(initial, null, statusColor, initialSize, bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                    composer.q(true);
                    x.c_2.a(composer, androidx.compose.foundation.layout.c_2.m(companion, vertical));
                    X.o_2 weighted = x.O_2.a();
                    x.g_2 columnTop = x.j_2.c;
                    x.s_2 textColumnPolicy = x.q_2.a(columnTop, start, composer, 0);
                    int textKeyHash = composer.N;
                    L.m0_2 textLocalMap = composer.m();
                    X.o_2 textMaterialized = X.a_2.c(composer, weighted);
                    composer.X();
                    if (composer.M_3) {
                        composer.l(rowConstructor);
                    } else {
                        composer.g0();
                    }
                    L.d_2.R(composer, rowSetMeasurePolicy, textColumnPolicy);
                    L.d_2.R(composer, rowSetLocalMap, textLocalMap);
                    if (composer.M_3 || !Intrinsics.areEqual(composer.L(), textKeyHash)) {
                        B.b0_2.o(textKeyHash, composer, textKeyHash, rowSetKeyHash);
                    }
                    L.d_2.R(composer, rowSetModifier, textMaterialized);
                    int nameLength = customerName.length();
                    String orderNumber = order.no;
                    // An empty name falls back to the order number, so name "" with number 1042
                    // shows "#1042". The title may wrap to two lines.
                    String title = nameLength == 0 ? "#".concat(orderNumber) : customerName;
                    long titleTextSize = A3_2.a(14.5);
                    K0.v_2 titleWeight = K0.v_2.l;
                    H.A1_2.b(title, null, palette.textPrimary, titleTextSize, titleWeight, 0L, null, 0L, 2, false, 1, 0, null, composer, 199680, 3120, 120786);
                    long createdAt = order.at;
                    String timeText;
                    // A timestamp of zero or less leaves the age empty, and the subtitle then ends
                    // with the separator alone.
                    if (createdAt <= 0L) {
                        timeText = "";
                    } else {
                        long currentTimeMillis = System.currentTimeMillis();
                        long millisPerSecond = 1000;
                        // order.at is taken as seconds, so the clock is divided by 1000 before
                        // subtracting. When the image date is formatted below, it is multiplied
                        // back by 1000.
                        long elapsed = currentTimeMillis / millisPerSecond - createdAt;
                        // Anything under 60 seconds, including a negative gap from a timestamp
                        // ahead of the device clock, shows the just-now text.
                        if (elapsed < 60L) {
                            if (bangla) {
                                timeText = "\u098f\u0987\u09ae\u09be\u09a4\u09cd\u09b0";
                            } else {
                                timeText = "just now";
                            }
                        } else {
                            String banglaText;
                            if (elapsed < 3600L) {
                                // Whole minutes by integer division: an elapsed of 150 gives 2,
                                // shown as "2 min ago" in English.
                                long minutes = elapsed / 60;
                                banglaText = minutes + " \u09ae\u09bf\u09a8\u09bf\u099f \u0986\u0997\u09c7";
                                timeText = minutes + " min ago";
                                if (bangla) {
                                    timeText = banglaText;
                                }
                            } else if (elapsed >= 86400L) {
                                // From one day on, the calendar date replaces the relative age. "d
                                // MMM" with Locale.US gives English month names even in the Bangla
                                // UI, and SimpleDateFormat uses the default time zone.
                                timeText = new SimpleDateFormat("d MMM", Locale.US).format(new Date(createdAt * millisPerSecond));
                            } else {
                                // Between one hour and one day: an elapsed of 5400 gives 5400 /
                                // 3600 = 1, shown as "1 h ago"; partial hours are dropped.
                                long hours = elapsed / 3600;
                                banglaText = hours + " \u0998\u09a3\u09cd\u099f\u09be \u0986\u0997\u09c7";
                                timeText = hours + " h ago";
                                if (bangla) {
                                    timeText = banglaText;
                                }
                            }
                        }
                    }
                    // Example result: number 1042 five minutes old gives "#1042 · 5 min ago".
                    String subtitle = "#" + orderNumber + " \u00b7 " + timeText;
                    long subtitleSize = A3_2.b(12);
                    H.A1_2.b(subtitle, null, palette.textSecondary, subtitleSize, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 3072, 3072, 122866);
                    composer.q(true);
                    x.s_2 endColumnPolicy = x.q_2.a(columnTop, X.b_2.t, composer, 48);
                    int endKeyHash = composer.N;
                    L.m0_2 endLocalMap = composer.m();
                    X.o_2 endMaterialized = X.a_2.c(composer, companion);
                    composer.X();
                    if (composer.M_3) {
                        composer.l(rowConstructor);
                    } else {
                        composer.g0();
                    }
                    L.d_2.R(composer, rowSetMeasurePolicy, endColumnPolicy);
                    L.d_2.R(composer, rowSetLocalMap, endLocalMap);
                    if (composer.M_3 || !Intrinsics.areEqual(composer.L(), endKeyHash)) {
                        B.b0_2.o(endKeyHash, composer, endKeyHash, rowSetKeyHash);
                    }
                    L.d_2.R(composer, rowSetModifier, endMaterialized);
                    String currency = session.currency;
                    // The order total uses the session currency rather than anything on the order.
                    String amountText = ShopJsonParser.formatAmount(order.total, currency);
                    long amountSize = A3_2.a(14.5);
                    H.A1_2.b(amountText, null, palette.textPrimary, amountSize, bold, 0L, null, 0L, 0, false, 1, 0, null, composer, 199680, 3072, 122834);
                    x.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(companion, 3));
                    String statusLabel = order.status;
                    String statusLabelKey = statusLabel.toLowerCase(root);
                    // The labelled blocks give three exits. break resolved keeps the label just
                    // set. break banglaCanceled goes straight to the shared Bangla canceled text.
                    // break otherStatus skips to the empty check with statusLabel still holding
                    // order.status.
                    resolved: {
                        otherStatus: {
                            banglaCanceled: {
                                switch (statusLabelKey) {
                                    case "completed":
                                        if (bangla) {
                                            statusLabel = "\u09b8\u09ae\u09cd\u09aa\u09a8\u09cd\u09a8";
                                            break resolved;
                                        }
                                        statusLabel = "Completed";
                                        break resolved;
                                    case "confirmed":
                                        if (bangla) {
                                            statusLabel = "\u0995\u09a8\u09ab\u09be\u09b0\u09cd\u09ae\u09a1";
                                            break resolved;
                                        }
                                        statusLabel = "Confirmed";
                                        break resolved;
                                    // In Bangla, rejected jumps to the same label as canceled,
                                    // while in English it keeps its own Rejected label.
                                    case "rejected":
                                        if (bangla) {
                                            break banglaCanceled;
                                        }
                                        statusLabel = "Rejected";
                                        break resolved;
                                    case "returned":
                                        if (bangla) {
                                            statusLabel = "\u09ab\u09c7\u09b0\u09a4";
                                            break resolved;
                                        }
                                        statusLabel = "Returned";
                                        break resolved;
                                    case "delivered":
                                        if (bangla) {
                                            statusLabel = "\u09a1\u09c7\u09b2\u09bf\u09ad\u09be\u09b0\u09a1";
                                            break resolved;
                                        }
                                        statusLabel = "Delivered";
                                        break resolved;
                                    // canceled and cancelled leave the switch through a plain
                                    // break and reach the check below, which picks the English or
                                    // Bangla cancel label.
                                    case "canceled":
                                        break;
                                    // processing has its own label here but no case in the colour
                                    // switch, so its pill uses the default colour.
                                    case "processing":
                                        if (bangla) {
                                            statusLabel = "\u09aa\u09cd\u09b0\u09b8\u09c7\u09b8\u09bf\u0982";
                                            break resolved;
                                        }
                                        statusLabel = "Processing";
                                        break resolved;
                                    case "cancelled":
                                        break;
                                    // Unknown statuses keep the original casing from order.status,
                                    // because only statusLabelKey was lowercased.
                                    default:
                                        break otherStatus;
                                }
                                // English ends here with Canceled; the Bangla path falls out of
                                // the banglaCanceled block to the shared text.
                                if (!bangla) {
                                    statusLabel = "Canceled";
                                    break resolved;
                                }
                            }
                            statusLabel = "\u09ac\u09be\u09a4\u09bf\u09b2";
                            break resolved;
                        }
                        // Unknown statuses are shown as they are, or as a dash when empty
                        if (statusLabel.length() == 0) {
                            statusLabel = "\u2014";
                        }
                    }
                    long statusSize = A3_2.b(11);
                    // The pill's background is the status colour at 0.12 alpha with the text in
                    // the full colour, matching the avatar's tint for the same order.
                    H.A1_2.b(statusLabel,
                            androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a_2.b(companion,
                            e0.t_2.b(0.12F, statusColor), A.e_2.a(seeAllPadding)), 7, 2), statusColor, statusSize, titleWeight, 0L, null, 0L, 0, false, 1, 0, null,
                            composer, 199680, 3072, 122832);
                    // Closes the amount/status column and then the order row, balancing the two
                    // X() blocks left open at this point.
                    composer.q(true);
                    composer.q(true);
                    index = nextIndex;
                }
                // Closes the loop group; the small spacer after it only appears when there was at
                // least one order.
                composer.q(false);
                x.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(companion, headerBottom));
                // Closes the group opened before the header, mirroring the second q(false) on the
                // empty path.
                composer.q(false);
            }
            composer.q(true);
        }
        L.q0_2 scope = composer.u();
        if (scope != null) {
            // The same five inputs plus the caller's changed are stored, in the same order as the
            // method's parameters.
            scope.d = new RecentOrdersContent(activity, session, palette, locale, changed);
        }
    }

    /**
     * Draws one tappable summary card: a coloured dot and title on one row, a large value, and a
     * caption in the card colour. The caller supplies the outer modifier, colour and tag.
     */
    public static final void statCard(X.o_2 modifier, ScreenPalette palette, String title, String value, String caption, long color, String tag, L3.a_2 onClick,
            L.p_2 composer, int changed) {
        composer.W(-1194728143);
        // Five slots are always filled here: modifier 1-3, palette 4-6, title 7-9, value 10-12 and
        // caption 13-15.
        int dirty = changed | (composer.f(modifier) ? 4 : 2) | (composer.f(palette) ? 32 : 16) | (composer.f(title) ? 256 : 128) | (composer.f(value) ? 2048 : 1024)
                | (composer.f(caption) ? 16384 : 8192);
        // color (slot 16-18) is checked only when the caller left that slot zero. onClick is
        // always ORed into slot 22-24. The tag's slot, 19-21, is neither checked nor filled here,
        // so only the bits the caller passes in can affect it.
        int dirtyAll = ((changed & 0x30000) == 0 ? dirty | (composer.e(color) ? 131072 : 65536) : dirty) | (composer.h(onClick) ? 8388608 : 4194304);
        // 0x492493 covers bit 0 and the lower bit of eight slots; 4793490 is 0x492492. A caller
        // that leaves the tag slot zero makes this test fail, so the card is drawn.
        if ((0x492493 & dirtyAll) == 4793490 && composer.C()) {
            composer.P();
        } else {
            // The caller's modifier comes first, so its size or weight is set before the clip,
            // background, click, padding and tag added here.
            X.o_2 cardModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.a_2.f(androidx.compose.foundation.a_2.b(W3_2.a(modifier,
                    A.e_2.a(18)), palette.surface, app.canvas.L_2.a), false, null, new D0.e_2(0), onClick, 3), 16), tag);
            x.s_2 columnPolicy = x.q_2.a(x.j_2.c, X.b_2.r, composer, 0);
            int keyHash = composer.N;
            L.m0_2 localMap = composer.m();
            X.o_2 materialized = X.a_2.c(composer, cardModifier);
            w0.l_2 constructor = w0.g_2.b;
            composer.X();
            if (composer.M_3) {
                composer.l(constructor);
            } else {
                composer.g0();
            }
            w0.f_2 setMeasurePolicy = w0.g_2.e;
            L.d_2.R(composer, setMeasurePolicy, columnPolicy);
            w0.f_2 setLocalMap = w0.g_2.d;
            L.d_2.R(composer, setLocalMap, localMap);
            w0.f_2 setKeyHash = w0.g_2.f;
            if (composer.M_3 || !Intrinsics.areEqual(composer.L(), keyHash)) {
                B.b0_2.o(keyHash, composer, keyHash, setKeyHash);
            }
            w0.f_2 setModifier = w0.g_2.c;
            L.d_2.R(composer, setModifier, materialized);
            X.f_2 centerVertically = X.b_2.p;
            X.l_2 companion = X.l_2.a;
            x.N_2 rowPolicy = x.M_2.a(x.j_2.a, centerVertically, composer, 48);
            int rowKeyHash = composer.N;
            L.m0_2 rowLocalMap = composer.m();
            X.o_2 rowMaterialized = X.a_2.c(composer, companion);
            composer.X();
            if (composer.M_3) {
                composer.l(constructor);
            } else {
                composer.g0();
            }
            L.d_2.R(composer, setMeasurePolicy, rowPolicy);
            L.d_2.R(composer, setLocalMap, rowLocalMap);
            if (composer.M_3 || !Intrinsics.areEqual(composer.L(), rowKeyHash)) {
                B.b0_2.o(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            L.d_2.R(composer, setModifier, rowMaterialized);
            // dotSize (8) also sets the height of the spacer under the title row, so changing it
            // moves the value text as well.
            float dotSize = 8;
            x.n_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.j(companion, dotSize), color, A.e_2.a), composer,
                    0);
            x.c_2.a(composer, androidx.compose.foundation.layout.c_2.m(companion, 7));
            long titleSize = A3_2.a(12.5);
            K0.v_2 medium = K0.v_2.k;
            // title's slot at bits 7-9 becomes bits 1-3 of the text call; like the other texts,
            // the title is capped at two lines.
            H.A1_2.b(title, null, palette.textSecondary, titleSize, medium, 0L, null, 0L, 2, false, 1, 0, null, composer, dirtyAll >> 6 & 0xe | 0x30c00, 3120,
                    120786);
            composer.q(true);
            x.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(companion, dotSize));
            long valueSize = A3_2.b(21);
            K0.v_2 bold = K0.v_2.m;
            // shifted puts value's slot (bits 10-12) into bits 1-3. The caption call below reuses
            // it with 0x380, taking color's slot (bits 16-18) into bits 7-9, the slot of the
            // colour argument.
            int shifted = dirtyAll >> 9;
            H.A1_2.b(value, null, palette.textPrimary, valueSize, bold, 0L, null, 0L, 2, false, 1, 0, null, composer, shifted & 0xe | 0x30c00, 3120, 120786);
            x.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(companion, 3));
            // caption's slot at bits 13-15 is shifted down by 12, and the caption is drawn in the
            // card's own colour rather than a palette text colour.
            H.A1_2.b(caption, null, color, A3_2.b(12), medium, 0L, null, 0L, 2, false, 1, 0, null, composer,
                    dirtyAll >> 12 & 0xe | 0x30c00 | shifted & 0x380, 3120, 120786);
            composer.q(true);
        }
        L.q0_2 scope = composer.u();
        if (scope != null) {
            // Passes the unmodified changed, so the color slot test above sees the caller's bits
            // again on a rerun.
            scope.d = new StatCardContent(modifier, palette, title, value, caption, color, tag, onClick, changed);
        }
    }

    /**
     * Draws the seven-day card: a title and the formatted sum, a bar chart drawn by BarChartDrawer
     * against the largest day, and one weekday label per entry, with the last label highlighted.
     */
    public static final void weeklySalesChart(ShopDataSnapshot session, ScreenPalette palette, LocaleSettings locale, L.p_2 composer, int changed) {
        composer.W(-1753169380);
        // Three slots: session bits 1-3, palette 4-6, locale 7-9, with the same 0x93 against 146
        // skip test as quickActions.
        if (((changed | (composer.h(session) ? 4 : 2) | (composer.f(palette) ? 32 : 16) | (composer.f(locale) ? 256 : 128)) & 0x93) == 146 && composer.C()) {
            composer.P();
        } else {
            ArrayList week = session.week;
            // An empty week draws nothing and stores variant 0, so the max scan below never meets
            // an empty list.
            if (week.isEmpty()) {
                L.q0_2 scope = composer.u();
                if (scope != null) {
                    scope.d = new WeeklySalesChartContent(session, palette, locale, changed, 0);
                    return;
                }
                return;
            }
            Iterator iterator = week.iterator();
            if (!iterator.hasNext()) {
                throw new NoSuchElementException();
            }
            // The scan keeps the largest amount: amounts 300, 1200, 800 give 1200, which the
            // drawer gets as maxTotal.
            long maxTotal = ((DayStats) iterator.next()).amount;
            while (iterator.hasNext()) {
                long total = ((DayStats) iterator.next()).amount;
                if (maxTotal < total) {
                    maxTotal = total;
                }
            }
            // Keeps the bar scale from dividing by zero
            if (maxTotal < 1L) {
                // Amounts that are all zero or negative give 1, so every bar is scaled against 1.
                maxTotal = 1L;
            }
            composer.U(-1284156459);
            Object remembered = composer.L();
            L.V_2 empty = L.l_2.a;
            // This is checked only against the empty marker, so the value from s.d_2.a(0.0F) is
            // created once and then reused for later sessions.
            if (remembered == empty) {
                remembered = s.d_2.a(0.0F);
                composer.d0(remembered);
            }
            s.c_2 animatable = (s.c_2) remembered;
            composer.q(false);
            // session.at is passed with the effect, so a new snapshot timestamp gives the effect a
            // different key, unlike the constant key in homeScreen.
            Long dataVersion = session.at;
            composer.U(-1284154709);
            boolean animatableChanged = composer.h(animatable);
            Object rememberedEffect = composer.L();
            // WeeklyBarsGrowEffect is rebuilt only when composer.h(animatable) is true or the slot
            // is empty; the same animatable also goes to the drawer.
            if (animatableChanged || rememberedEffect == empty) {
                rememberedEffect = new WeeklyBarsGrowEffect(animatable, null);
                composer.d0(rememberedEffect);
            }
            L3.e_2 effect = (L3.e_2) rememberedEffect;
            composer.q(false);
            L.d_2.e(composer, effect, dataVersion);
            composer.U(-1284151600);
            Object rememberedFormat = composer.L();
            // One SimpleDateFormat is kept for "yyyy-MM-dd" with Locale.US and reused for every
            // day label, so each DayStats.date must use that pattern.
            if (rememberedFormat == empty) {
                rememberedFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                composer.d0(rememberedFormat);
            }
            DateFormat format = (SimpleDateFormat) rememberedFormat;
            composer.q(false);
            X.l_2 companion = X.l_2.a;
            X.o_2 clipped = W3_2.a(androidx.compose.foundation.layout.c_2.c(companion, 1.0F), A.e_2.a(18));
            e2.g_2 rectangle = app.canvas.L_2.a;
            X.o_2 cardModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.a_2.b(clipped,
                    palette.surface, rectangle), 16), "hWeek");
            x.s_2 columnPolicy = x.q_2.a(x.j_2.c, X.b_2.r, composer, 0);
            int keyHash = composer.N;
            L.m0_2 localMap = composer.m();
            X.o_2 materialized = X.a_2.c(composer, cardModifier);
            w0.l_2 constructor = w0.g_2.b;
            composer.X();
            if (composer.M_3) {
                composer.l(constructor);
            } else {
                composer.g0();
            }
            w0.f_2 setMeasurePolicy = w0.g_2.e;
            L.d_2.R(composer, setMeasurePolicy, columnPolicy);
            w0.f_2 setLocalMap = w0.g_2.d;
            L.d_2.R(composer, setLocalMap, localMap);
            w0.f_2 setKeyHash = w0.g_2.f;
            if (composer.M_3 || !Intrinsics.areEqual(composer.L(), keyHash)) {
                B.b0_2.o(keyHash, composer, keyHash, setKeyHash);
            }
            w0.f_2 setModifier = w0.g_2.c;
            L.d_2.R(composer, setModifier, materialized);
            X.f_2 centerVertically = X.b_2.p;
            x.N_2 headerPolicy = x.M_2.a(x.j_2.a, centerVertically, composer, 48);
            int headerKeyHash = composer.N;
            L.m0_2 headerLocalMap = composer.m();
            X.o_2 headerMaterialized = X.a_2.c(composer, companion);
            composer.X();
            if (composer.M_3) {
                composer.l(constructor);
            } else {
                composer.g0();
            }
            L.d_2.R(composer, setMeasurePolicy, headerPolicy);
            L.d_2.R(composer, setLocalMap, headerLocalMap);
            if (composer.M_3 || !Intrinsics.areEqual(composer.L(), headerKeyHash)) {
                B.b0_2.o(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            L.d_2.R(composer, setModifier, headerMaterialized);
            boolean bangla = locale.bangla;
            String labelWeek = bangla ? "\u0997\u09a4 \u09ed \u09a6\u09bf\u09a8" : "Last 7 days";
            long titleSize = A3_2.b(15);
            K0.v_2 semiBold = K0.v_2.l;
            H.A1_2.b(labelWeek, x.O_2.a(), palette.textPrimary, titleSize, semiBold, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131024);
            long totalAll = 0L;
            // Sums every day's amount for the header: 300, 1200 and 800 show as the formatted
            // 2300.
            for (DayStats day : (ArrayList<DayStats>) week) {
                totalAll += day.amount;
            }
            String totalText = ShopJsonParser.formatAmount(totalAll, session.currency);
            long totalSize = A3_2.b(13);
            K0.v_2 medium = K0.v_2.k;
            H.A1_2.b(totalText, null, palette.textSecondary, totalSize, medium, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
            composer.q(true);
            x.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(companion, 14));
            long accent = palette.accent;
            // Bars use the accent at full strength and a 0.28 alpha of the same accent as their
            // background value, both passed to the drawer.
            long barBackground = e0.t_2.b(0.28F, accent);
            X.o_2 chartModifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(companion, 1.0F),
                    110);
            composer.U(-416924656);
            boolean sessionChanged = composer.h(session);
            long divider = palette.divider;
            // All six composer checks run because of the plain |. A change in any of session,
            // divider, maxTotal, animatable, accent or barBackground builds a new BarChartDrawer.
            boolean drawerChanged = sessionChanged | composer.e(divider) | composer.e(maxTotal) | composer.h(animatable) | composer.e(accent) | composer.e(barBackground);
            Object rememberedDrawer = composer.L();
            if (drawerChanged || rememberedDrawer == empty) {
                BarChartDrawer drawer = new BarChartDrawer(session, divider, maxTotal, animatable, accent, barBackground);
                composer.d0(drawer);
                rememberedDrawer = drawer;
            }
            L3.c_2 onDraw = (L3.c_2) rememberedDrawer;
            composer.q(false);
            i5.a(chartModifier, onDraw, composer, 6);
            x.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(companion, 8));
            X.o_2 labelsWidth = androidx.compose.foundation.layout.c_2.c(companion, 1.0F);
            x.N_2 labelsPolicy = x.M_2.a(x.j_2.a, X.b_2.o, composer, 0);
            int labelsKeyHash = composer.N;
            L.m0_2 labelsLocalMap = composer.m();
            X.o_2 labelsMaterialized = X.a_2.c(composer, labelsWidth);
            w0.l_2 labelsConstructor = w0.g_2.b;
            composer.X();
            if (composer.M_3) {
                composer.l(labelsConstructor);
            } else {
                composer.g0();
            }
            L.d_2.R(composer, w0.g_2.e, labelsPolicy);
            L.d_2.R(composer, w0.g_2.d, labelsLocalMap);
            w0.f_2 labelsSetKeyHash = w0.g_2.f;
            if (composer.M_3 || !Intrinsics.areEqual(composer.L(), labelsKeyHash)) {
                B.b0_2.o(labelsKeyHash, composer, labelsKeyHash, labelsSetKeyHash);
            }
            L.d_2.R(composer, w0.g_2.c, labelsMaterialized);
            composer.U(410224513);
            int index = 0;
            // One label per week entry in list order, laid out in a row with the same weighted
            // modifier, so labels line up with however many entries the week has.
            for (Object item : week) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                DayStats day = (DayStats) item;
                // Day of week (0 = Sunday) parsed from the date, null when it cannot be parsed
                Object dayResult;
                try {
                    Calendar calendar = Calendar.getInstance();
                    Date date = format.parse(day.date);
                    calendar.setTime(date);
                    // Subtracting 1 turns the Calendar result into an index for the seven-name
                    // lists below. Per the comment above, 0 is Sunday, so a result of 1 selects
                    // Sun.
                    dayResult = calendar.get(7) - 1;
                } catch (Throwable error) {
                    dayResult = ResultKt.createFailure(error);
                }
                if (dayResult instanceof Result.Failure) {
                    // A failed parse becomes null, which leads to an empty label below while the
                    // slot in the row is still kept.
                    dayResult = null;
                }
                Number dayOfWeek = (Integer) dayResult;
                String dayLabel;
                if (dayOfWeek != null) {
                    int dayIndex = dayOfWeek.intValue();
                    // Both lists run in the same Sunday-first order, so the same index gives the
                    // matching day in either language.
                    dayLabel = (String) (bangla
                            ? CollectionsKt.listOf(new String[]{"\u09b0\u09ac\u09bf", "\u09b8\u09cb\u09ae",
                            "\u09ae\u0999\u09cd\u0997\u09b2", "\u09ac\u09c1\u09a7", "\u09ac\u09c3\u09b9\u0983",
                            "\u09b6\u09c1\u0995\u09cd\u09b0", "\u09b6\u09a8\u09bf"})
                            : CollectionsKt.listOf(new String[]{"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"})).get(dayIndex);
                    if (dayLabel == null) {
                        dayLabel = "";
                    }
                } else {
                    dayLabel = "";
                }
                // Only the last entry is highlighted: with seven entries, index 6 gets the accent
                // and the bolder weight, and indices 0-5 get textSecondary.
                long labelColor = index == week.size() - 1 ? palette.accent : palette.textSecondary;
                long labelSize = A3_2.b(11);
                K0.v_2 labelWeight = index == week.size() - 1 ? K0.v_2.l : K0.v_2.j;
                // Each label is limited to one line and gets the same weighted modifier, so the
                // seven labels share the width evenly.
                H.A1_2.b(dayLabel, x.O_2.a(), labelColor, labelSize, labelWeight, 0L, new Q0.i_2(3), 0L, 0, false, 1, 0, null, composer, 3072, 3072, 122320);
                index = nextIndex;
            }
            // Closes the loop group, then the label row, then the card column.
            composer.q(false);
            composer.q(true);
            composer.q(true);
        }
        L.q0_2 scope = composer.u();
        if (scope != null) {
            // Variant 1 marks the drawn path; the empty-week exit stores variant 0 with the same
            // arguments.
            scope.d = new WeeklySalesChartContent(session, palette, locale, changed, 1);
        }
    }
}
