/*
 * Builds the app's Compose screens as static functions. WebAppScreen is the root: it hosts a
 * WebView passed in by the caller and, on each pass, reads AppState (screen, dark mode and many
 * state holders) to decide which bars, overlays and dialogs to emit around and over it. The other
 * functions are those pieces: the top and bottom bars, the menu sheet, the sync banner, the
 * language chips, and the splash, login and offline screens. Every function works the same way. It
 * gets an L.p_2 composer and a changed bit mask, packs one flag pair per argument into a dirty
 * mask, skips its body when every flag reports no change, caches callbacks in composer slots that
 * are rebuilt only when their keys change, and at the end gives the scope from composer.u() an
 * object holding the same arguments. Colors come from paletteFor, keyed on ui.dark, and from
 * AppColors; the two login fields share rememberTextStyles.
 */
package app.dashboard;

import android.webkit.WebView;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.layout.FillElement;

import app.callbacks.ActionHandler;
import app.callbacks.ActionRunner;
import app.callbacks.AppState;
import app.callbacks.LoginActionLambda;
import app.callbacks.LoginError;
import app.callbacks.ScanResultHandler;
import app.callbacks.Screen;
import app.lambdas.ModifierLambdas;
import app.locale.LocaleSettings;
import app.login.ShopDataSnapshot;
import app.login.VersionInfo;
import app.navigation.NavTab;
import app.navigation.UrlRouter;
import app.printer2.AuthButtonContent;
import app.printer2.AppColors;
import app.printer2.LabelOrSkeletonContent;
import app.printer2.DialogButtonContent;
import app.printer2.ScreenPalette;
import app.printer2.IconLabelContent;
import app.printer2.PrinterActionLambda;
import app.printer2.NotifyDialog;
import app.printer2.AppScreenContent;
import app.printer2.EmailPlaceholderContent;
import app.printer2.TextResultHandler;
import app.printer2.IconLabelContent;
import app.printer2.LanguageSwitcherContent;
import app.printer2.ClearWrongStatus;
import app.printer2.LogoutContent;
import app.printer2.MainActions;
import app.printer2.MenuSheetContent;
import app.printer2.NotifyDialog;
import app.printer2.PrinterActionLambda;
import app.printer2.PrinterIconLambdas;
import app.printer2.PrinterTheme;
import app.printer2.RetryCountdownEffect;
import app.printer2.ScreenCallback;
import app.printer2.StatusBarStyleEffect;
import app.printer2.StatusBarStyleEffect;
import app.printer2.SwitchAction;
import app.printer2.SyncBannerEffect;
import app.printer2.TabClickAction;
import app.printer2.TabSemantics;
import app.printer2.TextResultHandler;
import app.printer2.UpdateNotice;
import app.printer2.LogoutContent;
import app.printer2.UpdateScreen;
import app.printer2.VisibilityContent;
import app.printer2.SyncStatusBannerContent;
import app.printer2.LocalizedSlotContent;
import app.printer2.PasswordFieldContent;
import app.printer2.DispatchLambda;
import app.printer2.PrinterMultiAction;
import app.web.WebViewFactory;
import com.brabeza.app.MainActivity;
import com.brabeza.app.R;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import app.dashboard.A3_2;
import app.dashboard.G3_2;
import app.dashboard.P_2;
import app.dashboard.W3_2;
import app.dashboard.X3_2;
import app.dashboard.j5;
import app.dashboard.k5;
import app.dashboard.z3_2;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

/**
 * Holds no state of its own. Every member is a static function that receives all its inputs as
 * arguments, mostly the activity, the shared AppState, a LocaleSettings and the composer. That
 * lets the screens call one another in any combination without setup or ordering between them.
 */
public abstract class AppScreens {
    /**
     * Draws a sheet through H.F0_2.a. It passes a sheet state from H.F0_2.f, a shape rounded only
     * on two corners, palette.background as the container color and MenuSheetContent as the body.
     * WebAppScreen calls it whenever ui.isMenuOpen() is true, on any screen. Dismissing the sheet
     * runs ScreenCallback(ui, 3), which is cached per ui.
     */
    public static final void LoadingIndicator(MainActivity activity, AppState ui, LocaleSettings lang, L.p_2 composer, int changed) {
        composer.W(-2142278787);
        // activity, ui and lang each add 4, 32 or 256 when composer.h or composer.f returns true,
        // and 2, 16 or 128 otherwise. Masking with 0x93 keeps those three low flags plus bit 0, so
        // the result equals 146 only when all three took the low flag and bit 0 of changed is
        // clear. Only then, and only if composer.C() also returns true, does composer.P() run in
        // place of the whole body.
        if (((changed | (composer.h(activity) ? 4 : 2) | (composer.h(ui) ? 32 : 16) | (composer.f(lang) ? 256 : 128)) & 0x93) == 146 && composer.C()) {
            composer.P();
        } else {
            H.p1_2 sheetState = H.F0_2.f(6, 2, composer);
            ScreenPalette palette = paletteFor(ui.dark);
            // sheetColor is not the sheet's own fill. In dark mode it is palette.sheetColor and in
            // light mode AppColors.surfaceLight, and it only reaches MenuSheetContent. The sheet
            // container itself is filled with palette.background, so the two can differ in light
            // mode.
            long sheetColor = ui.dark ? palette.sheetColor : AppColors.surfaceLight;
            float topCorner = 28;
            float bottomCorner = 0;
            A.d_2 circle = A.e_2.a;
            // topCorner (28) fills the first two corner slots and bottomCorner (0) the last two.
            // The resulting shape is rounded on one edge and square on the other, not a full
            // rounded rectangle.
            A.d_2 sheetShape = new A.d_2(new A.b_2(topCorner), new A.b_2(topCorner), new A.b_2(bottomCorner), new A.b_2(bottomCorner));
            composer.U(1750317969);
            boolean uiChanged = composer.h(ui);
            Object cachedDismiss = composer.L();
            // A new ScreenCallback is built only when composer.h(ui) returns true or the slot from
            // composer.L() still holds the L.l_2.a marker, which happens on the first pass.
            // Otherwise the instance stored by composer.d0 on an earlier pass is reused, so
            // H.F0_2.a receives the same dismiss object from pass to pass.
            if (uiChanged || cachedDismiss == L.l_2.a) {
                cachedDismiss = new ScreenCallback(ui, 3);
                composer.d0(cachedDismiss);
            }
            L3.a_2 onDismiss = (L3.a_2) cachedDismiss;
            composer.q(false);
            // MenuSheetContent gets lang, the palette, the activity, ui and sheetColor together.
            // Its rows can therefore use the chosen sheet tone and the locale without reading
            // AppState or calling paletteFor a second time.
            T.a_2 content = T.f_2.b(-413785894, new MenuSheetContent(lang, palette, activity, ui, sheetColor), composer);
            H.F0_2.a(onDismiss, null, sheetState, 0.0F, sheetShape, palette.background, 0L, 0.0F, 0L, null, null, null, content, composer, 0);
        }
        // The scope from composer.u() may be null, and then nothing is registered. When it is
        // present it receives a AppScreenContent holding activity, ui, lang and the unmodified
        // changed value, tagged 3, so the same call can be made again later with identical inputs.
        L.q0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new AppScreenContent(activity, ui, lang, changed, 3);
        }
    }

    /**
     * Root of the dashboard. It emits a full-screen box holding a column (top bar, web content
     * box, bottom bar). After the column come the splash, login and offline overlays, then the
     * notice, menu, printer, scanner, update, prompt and download pieces, each only when its own
     * condition on ui holds. Most conditions also check ui.getScreen() against Screen.Web, so
     * leaving the web screen hides those pieces without changing their flags.
     */
    public static final void WebAppScreen(MainActivity activity, AppState ui, WebView web, L.p_2 composer, int changed) {
        composer.W(-486090410);
        // dirty is kept in a variable because slices of it are forwarded to children. dirty & 0x7e
        // passes the activity and ui flags to TopBar and LoadingIndicator, whose first two
        // parameters match. dirty & 0xe passes only the activity flags to AppLockOverlay.render.
        // dirty >> 3 & 0xe shifts ui's 16 or 32 down to 2 or 4, the first slot of
        // SyncStatusBanner.
        int dirty = changed | (composer.h(activity) ? 4 : 2) | (composer.h(ui) ? 32 : 16) | (composer.h(web) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.C()) {
            composer.P();
        } else {
            // A fresh LocaleSettings is built from ui.getLanguage() on every pass instead of being
            // cached. A language change stored in ui therefore reaches every child that takes lang
            // on the next pass.
            LocaleSettings lang = new LocaleSettings(ui.getLanguage());
            Screen screen = ui.getScreen();
            composer.U(1901513756);
            // The screen-change effect is rebuilt when either the activity or ui reports a change.
            // It is then handed to L.d_2.e together with the screen value read just above, so the
            // effect object and its key come from the same reading.
            boolean effectKeys = composer.h(activity) | composer.h(ui);
            Object cachedEffect = composer.L();
            L.V_2 empty = L.l_2.a;
            if (effectKeys || cachedEffect == empty) {
                cachedEffect = new StatusBarStyleEffect(activity, ui, null);
                composer.d0(cachedEffect);
            }
            L3.e_2 screenEffect = (L3.e_2) cachedEffect;
            composer.q(false);
            L.d_2.e(composer, screenEffect, screen);
            X.l_2 modifier = X.l_2.a;
            X.o_2 fillMax = androidx.compose.foundation.layout.c_2.c;
            // In dark mode the root is painted with the same literal that paletteFor uses as its
            // seventh dark entry. Light mode uses e0.t_2.c, which paletteFor and several screens
            // also treat as white.
            X.o_2 rootBackground = androidx.compose.foundation.a_2.b(fillMax, ui.dark ? app.canvas.L_2.d(4278915616L) : e0.t_2.c, app.canvas.L_2.a);
            composer.U(1901523068);
            Object cachedRootSemantics = composer.L();
            // This slot has no key check, so ModifierLambdas(7) is created on the first pass and
            // the same instance is reused afterwards. The other keyless slots below
            // (ModifierLambdas 9, 10 and 11) follow the same rule.
            if (cachedRootSemantics == empty) {
                cachedRootSemantics = new ModifierLambdas(7);
                composer.d0(cachedRootSemantics);
            }
            L3.c_2 rootSemantics = (L3.c_2) cachedRootSemantics;
            composer.q(false);
            X.o_2 rootModifier = D0.i_2.a(rootBackground, false, rootSemantics);
            X.g_2 topStart = X.b_2.f;
            u0.u_2 rootPolicy = x.n_2.e(topStart, false);
            // Every layout node in this file follows one fixed sequence. Read composer.N as the
            // hash and take composer.m() locals. Build the final modifier with X.a_2.c and call
            // composer.X(). Then create the node through composer.l(nodeFactory) when composer.M_3
            // is true, or call composer.g0() otherwise. Finally set the measure policy, the
            // locals, the hash and the modifier. The hash goes through B.b0_2.o only when M_3 is
            // true or the value from composer.L() differs, so these steps must stay in this order.
            int rootHash = composer.N;
            L.m0_2 rootLocals = composer.m();
            X.o_2 rootMaterialized = X.a_2.c(composer, rootModifier);
            w0.l_2 nodeFactory = w0.g_2.b;
            composer.X();
            if (composer.M_3) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            w0.f_2 setMeasurePolicy = w0.g_2.e;
            L.d_2.R(composer, setMeasurePolicy, rootPolicy);
            w0.f_2 setLocals = w0.g_2.d;
            L.d_2.R(composer, setLocals, rootLocals);
            w0.f_2 setHash = w0.g_2.f;
            if (composer.M_3 || !Intrinsics.areEqual(composer.L(), rootHash)) {
                B.b0_2.o(rootHash, composer, rootHash, setHash);
            }
            w0.f_2 setModifier = w0.g_2.c;
            L.d_2.R(composer, setModifier, rootMaterialized);
            // The screen is read a second time here and compared with Screen.Web. onWeb then gates
            // the top bar, the inset choice, the sync banner, the home overlay, the progress bar
            // and the bottom bar, so all of these switch together when the screen changes.
            Screen currentScreen = ui.getScreen();
            Screen webScreen = Screen.Web;
            boolean onWeb = currentScreen == webScreen;
            WeakHashMap insetsCache = x.V_2.v;
            // imeVisible is read once, before the inset branch. It drives two later choices: the
            // extra modifier on the content box and hiding the bottom bar. Both therefore react to
            // the same reading within a pass.
            boolean imeVisible = (Boolean) x.b_2.e(composer).c.d.getValue();
            X.o_2 insetsModifier;
            // On the web screen, insets.k is wrapped in x.E_2 together with x.c_2.g. Any other
            // screen uses insets.k directly, so the column gets a different inset set depending on
            // onWeb. Each branch is wrapped in its own group key so the two shapes of this call
            // are stored apart.
            if (onWeb) {
                composer.U(-1579137748);
                x.V_2 insets = x.b_2.e(composer);
                insetsModifier = x.X_2.a(modifier, new x.E_2(insets.k, x.c_2.g));
                composer.q(false);
            } else {
                composer.U(-1579134231);
                insetsModifier = x.X_2.a(modifier, x.b_2.e(composer).k);
                composer.q(false);
            }
            X.o_2 columnModifier = fillMax.e(insetsModifier);
            // The column uses arrangement x.j_2.c with alignment X.b_2.r. This is the same pair
            // used by the outer columns of OfflineScreen, BottomNavBar and TopBar, and it is built
            // again for each node rather than shared.
            x.s_2 columnPolicy = x.q_2.a(x.j_2.c, X.b_2.r, composer, 0);
            int columnHash = composer.N;
            L.m0_2 columnLocals = composer.m();
            X.o_2 columnMaterialized = X.a_2.c(composer, columnModifier);
            composer.X();
            if (composer.M_3) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            L.d_2.R(composer, setMeasurePolicy, columnPolicy);
            L.d_2.R(composer, setLocals, columnLocals);
            if (composer.M_3 || !Intrinsics.areEqual(composer.L(), columnHash)) {
                B.b0_2.o(columnHash, composer, columnHash, setHash);
            }
            L.d_2.R(composer, setModifier, columnMaterialized);
            composer.U(-89344683);
            if (onWeb) {
                // TopBar is emitted only on the web screen and before the content box, so it takes
                // its place in the column ahead of the web view rather than inside the box. It
                // receives dirty & 0x7e, the activity and ui flags, because its first two
                // parameters line up with this function's.
                TopBar(activity, ui, lang, composer, dirty & 0x7e);
            }
            composer.q(false);
            // The content box modifier starts from c_2.c(x.t_2.a(), 1.0F). Only when onWeb and
            // imeVisible are both true does it append X.a_2.a(modifier, new x.Y_2(3, 0)); in every
            // other case it appends the plain modifier. The extra piece is added and removed as
            // the keyboard shows and hides.
            X.o_2 contentModifier = androidx.compose.foundation.layout.c_2.c(x.t_2.a(), 1.0F)
                    .e(onWeb && imeVisible ? X.a_2.a(modifier, new x.Y_2(3, 0)) : modifier);
            u0.u_2 boxPolicy = x.n_2.e(topStart, false);
            int boxHash = composer.N;
            L.m0_2 boxLocals = composer.m();
            X.o_2 boxMaterialized = X.a_2.c(composer, contentModifier);
            composer.X();
            if (composer.M_3) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            L.d_2.R(composer, setMeasurePolicy, boxPolicy);
            L.d_2.R(composer, setLocals, boxLocals);
            if (composer.M_3 || !Intrinsics.areEqual(composer.L(), boxHash)) {
                B.b0_2.o(boxHash, composer, boxHash, setHash);
            }
            L.d_2.R(composer, setModifier, boxMaterialized);
            androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
            // The embedded view is tagged "web" and fills the box. WebViewFactory keeps the
            // caller's WebView and the activity and is rebuilt when composer.h reports either
            // changed. The update lambda ActionHandler(5, ui) depends on ui alone. Both go to
            // androidx.compose.ui.viewinterop.a_2.a, which places the view in the tree.
            X.o_2 webModifier = androidx.compose.ui.platform.a_2.a(fillMax, "web");
            composer.U(-1657655203);
            boolean factoryKeys = composer.h(web) | composer.h(activity);
            Object cachedFactory = composer.L();
            if (factoryKeys || cachedFactory == empty) {
                cachedFactory = new WebViewFactory(web, 4, activity);
                composer.d0(cachedFactory);
            }
            L3.c_2 webFactory = (L3.c_2) cachedFactory;
            composer.q(false);
            composer.U(-1657629276);
            boolean updateKeys = composer.h(ui);
            Object cachedUpdate = composer.L();
            if (updateKeys || cachedUpdate == empty) {
                cachedUpdate = new ActionHandler(5, ui);
                composer.d0(cachedUpdate);
            }
            L3.c_2 webUpdate = (L3.c_2) cachedUpdate;
            composer.q(false);
            androidx.compose.ui.viewinterop.a_2.a(webFactory, webModifier, webUpdate, composer, 48);
            composer.U(-1657624556);
            // The sync banner exists only on the web screen. Its own show and hide timing is
            // decided inside SyncStatusBanner, so this check only controls whether that function
            // runs at all.
            if (onWeb) {
                SyncStatusBanner(ui, composer, dirty >> 3 & 0xe);
            }
            composer.q(false);
            // The home overlay shows only when three things hold at once: onWeb, ui.isHomeShown()
            // and a non-null ui.getShop(). With home requested but no shop loaded, the web view
            // stays visible. Its entry spec uses 160 and its exit spec 140.
            androidx.compose.animation.a_2.b(onWeb && ui.isHomeShown() && ui.getShop() != null, null,
                    r.u_2.a(s.d_2.l(160, 6, null), 2), r.u_2.b(s.d_2.l(140, 6, null), 2), null,
                    T.f_2.b(2050320572, new AuthButtonContent(activity, ui), composer), composer, 200064);
            composer.U(-1657614827);
            // The bar needs the web screen and no home overlay, plus a value from
            // ui.retryCount.h() in the range 1 to 99. For example, 0 and 100 both hide it, while
            // 45 shows it. The value only decides whether the bar exists; the bar's own value
            // comes from the lambda below.
            if (ui.getScreen() == webScreen && !ui.isHomeShown()) {
                int progress = ui.retryCount.h();
                // page load progress bar, only while loading
                if (1 <= progress && progress < 100) {
                    composer.U(-1657610384);
                    boolean progressKeys = composer.h(ui);
                    Object cachedProgress = composer.L();
                    if (progressKeys || cachedProgress == empty) {
                        // ScreenCallback(ui, 4) is cached and rebuilt only when ui changes. The
                        // number read into progress is not passed to it, so the range test above
                        // and the value drawn come from separate reads.
                        cachedProgress = new ScreenCallback(ui, 4);
                        composer.d0(cachedProgress);
                    }
                    L3.a_2 progressValue = (L3.a_2) cachedProgress;
                    composer.q(false);
                    // The bar fills the width, is 2 high and is aligned to X.b_2.g inside the
                    // content box. It is drawn in AppColors.primary over an e0.t_2.f track.
                    // drawStopIndicator has no key and is created once.
                    X.o_2 progressModifier = boxScope.a(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(modifier,
                            1.0F), 2), X.b_2.g);
                    long progressColor = AppColors.primary;
                    long trackColor = e0.t_2.f;
                    composer.U(-1657603460);
                    Object cachedStopIndicator = composer.L();
                    if (cachedStopIndicator == empty) {
                        cachedStopIndicator = new ModifierLambdas(9);
                        composer.d0(cachedStopIndicator);
                    }
                    L3.c_2 drawStopIndicator = (L3.c_2) cachedStopIndicator;
                    composer.q(false);
                    H.c1_2.b(progressValue, progressModifier, progressColor, trackColor, 0, 0.0F, drawStopIndicator, composer, 1575936);
                }
            }
            // The first call closes the progress group and the second closes the content box node.
            // The bottom bar that follows is therefore the column's last child, after the web
            // view, not an overlay inside the box.
            composer.q(false);
            composer.q(true);
            // showBottomBar needs the web screen, no visible keyboard and ui.bottomBarHidden set
            // to false. If any one of these flips, the enter or exit transition built below runs.
            boolean showBottomBar = onWeb && !imeVisible && !(Boolean) ui.bottomBarHidden.getValue();
            app.push.pulse.A_2 enterSpec = s.d_2.l(170, 6, null);
            X.f_2 enterTop = X.b_2.o;
            // 0xc & 1 is 0, so this block never runs and enterSpec stays s.d_2.l(170, 6, null).
            // Likewise 0xc & 2 is 0, so expandFrom becomes enterTop, and the alignment chain below
            // picks X.b_2.g.
            if ((0xc & 1) != 0) {
                Object enterThreshold = s.s0_2.a;
                long enterOffset = z3_2.a(1, 1);
                enterSpec = s.d_2.k(1, new R0.j_2(enterOffset));
            }
            int enterFlags = 0xc & 2;
            X.f_2 enterBottom = X.b_2.q;
            X.f_2 expandFrom;
            if (enterFlags != 0) {
                expandFrom = enterBottom;
            } else {
                expandFrom = enterTop;
            }
            X.g_2 expandAlignment = Intrinsics.areEqual(expandFrom, enterTop) ? X.b_2.g : Intrinsics.areEqual(expandFrom, enterBottom) ? X.b_2.m : X.b_2.j;
            r.g_2 expandSize = new r.g_2(1, 5);
            // The enter transition chains an expand from expandAlignment, using size rule r.g_2(1,
            // 5) and enterSpec, with r.u_2.a over a 170 spec. The exit at the call below chains a
            // shrink toward shrinkAlignment, using r.g_2(1, 6), with r.u_2.b over a 120 spec.
            r.z_2 enterTransition = new r.z_2(new app.stations.H_2(null, new r.m_2(expandAlignment, expandSize, enterSpec), null, 59)).a(r.u_2.a(s.d_2.l(170, 6, null), 2));
            app.push.pulse.A_2 exitSpec = s.d_2.l(170, 6, null);
            X.f_2 exitTop = X.b_2.o;
            // The exit side mirrors the entry side. 0xc & 1 and 0xc & 2 are both 0, so exitSpec
            // keeps the 170 spec and shrinkTowards is exitTop, which makes shrinkAlignment
            // X.b_2.g.
            if ((0xc & 1) != 0) {
                Object exitThreshold = s.s0_2.a;
                long exitOffset = z3_2.a(1, 1);
                exitSpec = s.d_2.k(1, new R0.j_2(exitOffset));
            }
            int exitFlags = 0xc & 2;
            X.f_2 exitBottom = X.b_2.q;
            X.f_2 shrinkTowards;
            if (exitFlags != 0) {
                shrinkTowards = exitBottom;
            } else {
                shrinkTowards = exitTop;
            }
            X.g_2 shrinkAlignment = Intrinsics.areEqual(shrinkTowards, exitTop) ? X.b_2.g : Intrinsics.areEqual(shrinkTowards, exitBottom) ? X.b_2.m : X.b_2.j;
            r.g_2 shrinkSize = new r.g_2(1, 6);
            // The bottom bar body is StatusBarStyleEffect with tag 0. The login and offline
            // overlays below use the same class with tags 1 and 2, and the tag is the only
            // argument that differs between the three uses.
            androidx.compose.animation.a_2.c(showBottomBar, null, enterTransition,
                    new app.stations.A_2(new app.stations.H_2(null, new r.m_2(shrinkAlignment, shrinkSize, exitSpec), null, 59)).a(r.u_2.b(s.d_2.l(120, 6, null), 2)),
                    null, T.f_2.b(-1467017726, new VisibilityContent(activity, ui, lang, 0), composer), composer, 1600518);
            composer.q(true);
            // The column was closed just above, so from here on every call sits in the root box
            // after it. The splash, login and offline overlays are therefore placed in the box
            // over the column rather than sharing its height.
            androidx.compose.animation.a_2.b(ui.getScreen() == Screen.Splash, null, r.u_2.a(s.d_2.l(150, 6, null), 2),
                    r.u_2.b(s.d_2.l(260, 6, null), 2), null, T.f_2.b(-984922440, new AuthButtonContent(ui, lang, 0), composer), composer,
                    200064);
            Screen loginScreen = Screen.Login;
            // Screen.Login is compared here for the login overlay, and again below for the lock
            // overlay and update-dialog conditions. Each comparison makes a fresh ui.getScreen() call, so
            // all of them see the current screen.
            boolean onLogin = ui.getScreen() == loginScreen;
            androidx.compose.animation.a_2.b(onLogin, null, r.u_2.a(s.d_2.l(220, 6, null), 2),
                    r.u_2.b(s.d_2.l(200, 6, null), 2), null,
                    T.f_2.b(-1157839391, new VisibilityContent(activity, ui, lang, 1), composer), composer, 200064);
            androidx.compose.animation.a_2.b(ui.getScreen() == Screen.Offline, null, r.u_2.a(s.d_2.l(220, 6, null), 2),
                    r.u_2.b(s.d_2.l(200, 6, null), 2), null,
                    T.f_2.b(-1013429696, new VisibilityContent(activity, ui, lang, 2), composer), composer, 200064);
            composer.U(-1579030568);
            // The lock overlay shows whenever ui.noticeVisible is true except on the login screen,
            // so it can also appear over splash or offline. Only the activity's flag slice, dirty &
            // 0xe, is forwarded because render takes the activity first.
            if ((Boolean) ui.noticeVisible.getValue() && ui.getScreen() != loginScreen) {
                AppLockOverlay.render(activity, lang, composer, dirty & 0xe);
            }
            composer.q(false);
            composer.U(-1579028354);
            // The menu sheet depends on ui.isMenuOpen() alone, with no screen check, so it can
            // open over any screen this function draws.
            if (ui.isMenuOpen()) {
                LoadingIndicator(activity, ui, lang, composer, dirty & 0x7e);
            }
            composer.q(false);
            composer.U(-1579026907);
            L.i0_2 printerPanelOpen = ui.printerPanelOpen;
            // The printer and scanner panels each need their own flag and the web screen.
            // Switching away from Screen.Web hides them, but this function does not clear
            // ui.printerPanelOpen or ui.scannerPanelOpen, so they show again on return. Both go
            // through PrinterTheme.show with DialogContent tags 0 and 1.
            if ((Boolean) printerPanelOpen.getValue() && ui.getScreen() == webScreen) {
                PrinterTheme.printerStatusCard(ui.dark, T.f_2.b(1974711722, new PrinterActionLambda(activity, ui, lang, 0), composer), composer, 48);
            }
            composer.q(false);
            composer.U(-1579023264);
            if ((Boolean) ui.scannerPanelOpen.getValue() && ui.getScreen() == webScreen) {
                PrinterTheme.printerStatusCard(ui.dark, T.f_2.b(2119121417, new PrinterActionLambda(activity, ui, lang, 1), composer), composer, 48);
            }
            composer.q(false);
            // The palette is built again for the dialogs. paletteFor returns a new ScreenPalette on
            // every call, so this one is separate from any palette made inside the children.
            ScreenPalette palette = paletteFor(ui.dark);
            L.i0_2 updateState = ui.updateInfo;
            VersionInfo update = (VersionInfo) updateState.getValue();
            composer.U(-1579013777);
            L.i0_2 downloading = ui.downloadingUpdate;
            // The update dialog needs a VersionInfo in ui.updateInfo, the web or login screen, and
            // no download in progress. Once ui.downloadingUpdate turns true this dialog is dropped
            // and the download dialog below takes its place.
            if (update != null && (ui.getScreen() == webScreen || ui.getScreen() == loginScreen) && !(Boolean) downloading.getValue()) {
                composer.U(-1579006917);
                Object cachedUpdateSemantics = composer.L();
                if (cachedUpdateSemantics == empty) {
                    cachedUpdateSemantics = new ModifierLambdas(10);
                    composer.d0(cachedUpdateSemantics);
                }
                L3.c_2 updateSemantics = (L3.c_2) cachedUpdateSemantics;
                composer.q(false);
                X.o_2 updateModifier = D0.i_2.a(modifier, false, updateSemantics);
                A.d_2 updateShape = A.e_2.a(24);
                composer.U(-1579011825);
                boolean activityKey = composer.h(activity);
                Object cachedDismiss = composer.L();
                // Dismissing the update dialog runs ActionRunner(activity, 28), rebuilt only when
                // the activity changes. The prompt uses tag 29 and the download dialog uses
                // ScreenCallback(ui, 2), so each dialog has its own dismiss handler.
                if (activityKey || cachedDismiss == empty) {
                    cachedDismiss = new ActionRunner(activity, 28);
                    composer.d0(cachedDismiss);
                }
                L3.a_2 onDismiss = (L3.a_2) cachedDismiss;
                composer.q(false);
                // H.b0_2.a receives, in order: the dismiss handler, a DialogContent, the tagged
                // modifier, an UpdateScreen, PrinterIconLambdas.printerIconLambda, an UpdateNotice holding the
                // VersionInfo, a second UpdateScreen with it, the shape with 24 corners and
                // palette.dialogColor. All three dialogs here share this argument layout.
                H.b0_2.a(onDismiss, T.f_2.b(-1039428765, new PrinterActionLambda(ui, activity, lang), composer), updateModifier,
                        T.f_2.b(364440421, new UpdateScreen(ui, activity, lang, palette), composer), PrinterIconLambdas.printerIconLambda,
                        T.f_2.b(1768309607, new UpdateNotice(lang, update, palette), composer),
                        T.f_2.b(-1824723096, new UpdateScreen(ui, update, palette, lang), composer), updateShape, palette.dialogColor, 0L, 0L, 0L, 0.0F, null,
                        composer, 1797168, 15872);
            }
            composer.q(false);
            composer.U(-1578919304);
            // The prompt needs ui.promptVisible and the web screen. It stays hidden while an
            // update is offered, a download runs or the printer panel is open. Because the update
            // dialog requires a non-null VersionInfo and the prompt requires null, the two can
            // never show together.
            if ((Boolean) ui.promptVisible.getValue() && ui.getScreen() == webScreen && (VersionInfo) updateState.getValue() == null && !(Boolean) downloading.getValue()
                    && !(Boolean) printerPanelOpen.getValue()) {
                composer.U(-1578913061);
                Object cachedPromptSemantics = composer.L();
                if (cachedPromptSemantics == empty) {
                    cachedPromptSemantics = new ModifierLambdas(11);
                    composer.d0(cachedPromptSemantics);
                }
                L3.c_2 promptSemantics = (L3.c_2) cachedPromptSemantics;
                composer.q(false);
                X.o_2 promptModifier = D0.i_2.a(modifier, false, promptSemantics);
                A.d_2 promptShape = A.e_2.a(24);
                composer.U(-1578915465);
                boolean activityKey = composer.h(activity);
                Object cachedDismiss = composer.L();
                if (activityKey || cachedDismiss == empty) {
                    cachedDismiss = new ActionRunner(activity, 29);
                    composer.d0(cachedDismiss);
                }
                L3.a_2 onDismiss = (L3.a_2) cachedDismiss;
                composer.q(false);
                H.b0_2.a(onDismiss, T.f_2.b(-895019070, new NotifyDialog(activity, lang, 0), composer), promptModifier,
                        T.f_2.b(508850116, new UpdateNotice(activity, lang, palette), composer), PrinterIconLambdas.printerIconLambdaAlt,
                        T.f_2.b(1912719302, new LocalizedSlotContent(lang, palette, 0), composer),
                        T.f_2.b(-1680313401, new LocalizedSlotContent(lang, palette, 1), composer), promptShape, palette.dialogColor, 0L, 0L, 0L, 0.0F, null, composer,
                        1797168, 15872);
            }
            composer.q(false);
            composer.U(-1578875986);
            // The download dialog depends only on ui.downloadingUpdate, with no screen check, so
            // it stays up over any screen until that flag goes false.
            if ((Boolean) downloading.getValue()) {
                A.d_2 progressShape = A.e_2.a(24);
                composer.U(-1578874892);
                boolean uiKey = composer.h(ui);
                Object cachedDismiss = composer.L();
                if (uiKey || cachedDismiss == empty) {
                    cachedDismiss = new ScreenCallback(ui, 2);
                    composer.d0(cachedDismiss);
                }
                L3.a_2 onDismiss = (L3.a_2) cachedDismiss;
                composer.q(false);
                // Unlike the other two dialogs, it passes null for the modifier and the icon. It
                // fills two of its body slots with UpdateProgressContent, tags 0 and 1, next to a
                // NotifyDialog.
                H.b0_2.a(onDismiss, T.f_2.b(-750609375, new NotifyDialog(activity, lang, 1), composer), null,
                        T.f_2.b(653259811, new LogoutContent(ui, lang, palette, 0), composer), null,
                        T.f_2.b(2057128997, new LocalizedSlotContent(lang, palette, 2), composer),
                        T.f_2.b(-1535903706, new LogoutContent(ui, lang, palette, 1), composer), progressShape, palette.dialogColor, 0L, 0L, 0L, 0.0F, null, composer,
                        1772592, 15892);
            }
            composer.q(false);
            // This closes the root box. The restart object below is registered only after the
            // whole tree, overlays included, has been emitted or skipped.
            composer.q(true);
        }
        L.q0_2 scope = composer.u();
        if (scope != null) {
            // PrinterActionLambda with tag 2 carries activity, ui, web and the original changed
            // value, not dirty, so the same call can be made again later.
            scope.d = new PrinterMultiAction(activity, ui, web, changed, 2);
        }
    }

    /**
     * Draws a pill-shaped row of two chips, one per language code. The chip whose code equals
     * ui.getLanguage() is styled as active. Each chip's click is built from onSwitch and that
     * chip's code.
     */
    public static final void LanguageSwitcher(AppState ui, L3.c_2 onSwitch, L.p_2 composer, int changed) {
        composer.W(463403311);
        int dirty;
        // Flags are added only for slots the caller left at zero. When changed & 6 is 0 the ui
        // flag is computed, and when changed & 0x30 is 0 the onSwitch flag is; otherwise the
        // caller's bits are used as given. The mask 0x13 keeps 16, 2 and bit 0, so the body is
        // skipped only when the result is 18.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.h(ui) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int dirtyWithCallback = (changed & 0x30) == 0 ? dirty | (composer.h(onSwitch) ? 32 : 16) : dirty;
        if ((dirtyWithCallback & 0x13) == 18 && composer.C()) {
            composer.P();
        } else {
            X.l_2 modifier = X.l_2.a;
            // The pill is e0.t_2.c at 0.14 alpha with corner radius 999. That is far beyond the
            // 30-high chips it holds, so the radius is never the limiting size.
            long pillColor = e0.t_2.b(0.14F, e0.t_2.c);
            float pillRadius = 999;
            X.o_2 pillModifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.a_2.b(modifier, pillColor, A.e_2.a(pillRadius)),
                    3);
            composer.U(964071211);
            Object cachedSemantics = composer.L();
            L.V_2 empty = L.l_2.a;
            if (cachedSemantics == empty) {
                cachedSemantics = new ModifierLambdas(8);
                composer.d0(cachedSemantics);
            }
            L3.c_2 rowSemantics = (L3.c_2) cachedSemantics;
            composer.q(false);
            X.o_2 rowModifier = D0.i_2.a(pillModifier, false, rowSemantics);
            x.N_2 rowPolicy = x.M_2.a(x.j_2.a, X.b_2.o, composer, 0);
            int rowHash = composer.N;
            L.m0_2 rowLocals = composer.m();
            X.o_2 rowMaterialized = X.a_2.c(composer, rowModifier);
            w0.l_2 rowFactory = w0.g_2.b;
            composer.X();
            if (composer.M_3) {
                composer.l(rowFactory);
            } else {
                composer.g0();
            }
            L.d_2.R(composer, w0.g_2.e, rowPolicy);
            L.d_2.R(composer, w0.g_2.d, rowLocals);
            w0.f_2 rowSetHash = w0.g_2.f;
            if (composer.M_3 || !Intrinsics.areEqual(composer.L(), rowHash)) {
                B.b0_2.o(rowHash, composer, rowHash, rowSetHash);
            }
            L.d_2.R(composer, w0.g_2.c, rowMaterialized);
            composer.U(-1954327936);
            // The option list is rebuilt on every pass from two pairs, each a code and a label.
            // Labels are drawn exactly as given, and only the code is compared with
            // ui.getLanguage().
            for (Pair option : (List<Pair>) CollectionsKt.listOf(new Pair[]{new Pair("bn", "\u09ac\u09be\u0982\u09b2\u09be"),
                    new Pair("en", "EN")})) {
                String code = (String) option.getFirst();
                String label = (String) option.getSecond();
                boolean active = Intrinsics.areEqual(ui.getLanguage(), code);
                // Each chip is 30 high with the same 999 radius. The active chip fills with
                // e0.t_2.c and draws its label in AppColors.brand. An inactive chip uses e0.t_2.f
                // and draws its label in e0.t_2.c, so the active state swaps which surface carries
                // that color.
                X.o_2 chipBackground = androidx.compose.foundation.a_2.b(W3_2.a(androidx.compose.foundation.layout.c_2.e(modifier, 30),
                        A.e_2.a(pillRadius)), active ? e0.t_2.c : e0.t_2.f, app.canvas.L_2.a);
                D0.e_2 role = new D0.e_2(0);
                composer.U(1672225526);
                // (dirtyWithCallback & 0x70) == 32 holds when onSwitch was reported changed. In
                // that case, or when the code differs or the slot is empty, a new
                // MainActions(onSwitch, 5, code) is cached; otherwise the earlier one is reused.
                boolean clickKeys = (dirtyWithCallback & 0x70) == 32 | composer.f(code);
                Object cachedClick = composer.L();
                if (clickKeys || cachedClick == empty) {
                    cachedClick = new MainActions(onSwitch, 5, code);
                    composer.d0(cachedClick);
                }
                L3.a_2 onClick = (L3.a_2) cachedClick;
                composer.q(false);
                X.o_2 chipModifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.a_2.f(chipBackground, false, null,
                        role, onClick, 3), 12, 0.0F, 2);
                u0.u_2 chipPolicy = x.n_2.e(X.b_2.j, false);
                int chipHash = composer.N;
                L.m0_2 chipLocals = composer.m();
                X.o_2 chipMaterialized = X.a_2.c(composer, chipModifier);
                w0.l_2 chipFactory = w0.g_2.b;
                composer.X();
                if (composer.M_3) {
                    composer.l(chipFactory);
                } else {
                    composer.g0();
                }
                L.d_2.R(composer, w0.g_2.e, chipPolicy);
                L.d_2.R(composer, w0.g_2.d, chipLocals);
                w0.f_2 chipSetHash = w0.g_2.f;
                if (composer.M_3 || !Intrinsics.areEqual(composer.L(), chipHash)) {
                    B.b0_2.o(chipHash, composer, chipHash, chipSetHash);
                }
                L.d_2.R(composer, w0.g_2.c, chipMaterialized);
                H.A1_2.b(label, null, active ? AppColors.brand : e0.t_2.c, A3_2.b(13), K0.v_2.l, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 199680, 0, 131026);
                // Each chip node is closed inside the loop. After the loop, q(false) closes the
                // group opened before it and q(true) closes the row.
                composer.q(true);
            }
            composer.q(false);
            composer.q(true);
        }
        L.q0_2 scope = composer.u();
        if (scope != null) {
            // LanguageSwitcherRestart keeps ui, onSwitch and the raw changed value, not
            // dirtyWithCallback, so a replay recomputes the flags itself.
            scope.d = new LanguageSwitcherContent(ui, onSwitch, changed);
        }
    }

    /**
     * Lays out the login page: a brand header with the language chips, a card with the email and
     * password fields, an optional error block, the submit button and a note, then a footer of
     * links. Editing is disabled while ui.isLoggingIn() is true. A click anywhere on the
     * background runs SwitchAction(1, focusManager).
     */
    public static final void LoginScreen(MainActivity activity, AppState ui, LocaleSettings lang, L.p_2 composer, int changed) {
        composer.W(-1776294702);
        int dirty = changed | (composer.h(activity) ? 4 : 2) | (composer.h(ui) ? 32 : 16) | (composer.f(lang) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.C()) {
            composer.P();
        } else {
            // Both text states come from G3_2.b with an empty input array. Email gets
            // ActionRunner(activity, 23) as its initializer, rebuilt when the activity changes.
            // The password initializer PrinterIconLambdas(2) has no key and is created once.
            Object[] emailInputs = new Object[0];
            composer.U(-47558732);
            boolean activityKey = composer.h(activity);
            Object cachedEmailInit = composer.L();
            L.V_2 empty = L.l_2.a;
            if (activityKey || cachedEmailInit == empty) {
                cachedEmailInit = new ActionRunner(activity, 23);
                composer.d0(cachedEmailInit);
            }
            L3.a_2 emailInitializer = (L3.a_2) cachedEmailInit;
            composer.t();
            L.b0_2 email = (L.b0_2) G3_2.b(emailInputs, null, emailInitializer, composer, 0, 6);
            Object[] passwordInputs = new Object[0];
            composer.U(-47556539);
            Object cachedPasswordInit = composer.L();
            if (cachedPasswordInit == empty) {
                cachedPasswordInit = new PrinterIconLambdas(2);
                composer.d0(cachedPasswordInit);
            }
            L3.a_2 passwordInitializer = (L3.a_2) cachedPasswordInit;
            composer.t();
            L.b0_2 password = (L.b0_2) G3_2.b(passwordInputs, null, passwordInitializer, composer, 3072, 6);
            composer.U(-47555215);
            Object cachedVisible = composer.L();
            if (cachedVisible == empty) {
                // passwordVisible starts as false and is cached without keys, so the show or hide
                // choice survives later passes. The trailing content of the password field
                // receives this same holder.
                cachedVisible = L.d_2.K(Boolean.FALSE);
                composer.d0(cachedVisible);
            }
            L.b0_2 passwordVisible = (L.b0_2) cachedVisible;
            composer.t();
            c0.g_2 focusManager = (c0.g_2) composer.k(x0.h0_2.c());
            composer.U(-47552180);
            Object cachedRequester = composer.L();
            if (cachedRequester == empty) {
                // The focus requester is created once and attached to the password field below.
                // The email field's next action is built from it, so both fields share this one
                // instance.
                cachedRequester = new c0.o_2();
                composer.d0(cachedRequester);
            }
            c0.o_2 passwordFocus = (c0.o_2) cachedRequester;
            composer.t();
            composer.U(-47550657);
            // submit captures the focus manager, the activity and both text holders, so a change
            // to any of them yields a new LoginActionLambda. The keyboard Done action and the
            // button both wrap this same submit, and each is rebuilt when composer.f(submit)
            // reports a change.
            boolean submitKeys = composer.h(focusManager) | composer.h(activity) | composer.f(email) | composer.f(password);
            Object cachedSubmit = composer.L();
            if (submitKeys || cachedSubmit == empty) {
                cachedSubmit = new LoginActionLambda(focusManager, activity, email, password);
                composer.d0(cachedSubmit);
            }
            L3.a_2 submit = (L3.a_2) cachedSubmit;
            composer.t();
            // The error is read here only as the key for LoginErrorEffect, which is also given the
            // password holder. The block that displays the error reads ui.loginError again further
            // down.
            LoginError error = (LoginError) ui.loginError.getValue();
            composer.U(-47545954);
            boolean errorKeys = composer.h(ui) | composer.f(password);
            Object cachedErrorEffect = composer.L();
            if (errorKeys || cachedErrorEffect == empty) {
                cachedErrorEffect = new ClearWrongStatus(ui, password, null);
                composer.d0(cachedErrorEffect);
            }
            L3.e_2 errorEffect = (L3.e_2) cachedErrorEffect;
            composer.t();
            L.d_2.e(composer, errorEffect, error);
            X.l_2 modifier = X.l_2.a;
            X.o_2 scrollModifier = k5.b(X.a_2.a(androidx.compose.foundation.a_2.c(androidx.compose.foundation.layout.c_2.b(),
                    AppColors.getBrand()), new x.Y_2(3, 0)), k5.a(composer));
            composer.U(-47540074);
            Object cachedInteraction = composer.L();
            if (cachedInteraction == empty) {
                cachedInteraction = new w.j_2();
                composer.d0(cachedInteraction);
            }
            w.j_2 interactionSource = (w.j_2) cachedInteraction;
            composer.t();
            composer.U(-47538587);
            boolean focusKey = composer.h(focusManager);
            Object cachedClearFocus = composer.L();
            if (focusKey || cachedClearFocus == empty) {
                cachedClearFocus = new SwitchAction(1, focusManager);
                composer.d0(cachedClearFocus);
            }
            L3.a_2 clearFocus = (L3.a_2) cachedClearFocus;
            composer.t();
            // The whole page gets a click handler that runs clearFocus, rebuilt when the focus
            // manager changes. The interaction source is created once.
            X.o_2 screenModifier = androidx.compose.foundation.a_2.e(scrollModifier, interactionSource, null, false, null, clearFocus, 28);
            x.g_2 topArrangement = x.j_2.c;
            X.e_2 start = X.b_2.r;
            x.s_2 screenPolicy = x.q_2.a(topArrangement, start, composer, 0);
            // LoginScreen uses L.d_2.B, composer.y(), the w0.g_2 getters and composer.B(), and
            // closes nodes with composer.s() and groups with composer.t(). The other screens read
            // composer.N, composer.m(), the w0.g_2 fields and composer.M_3, and close with q. The
            // order of steps per node is the same, but the two styles should not be mixed within
            // one function.
            int screenHash = L.d_2.B(composer);
            L.m0_2 screenLocals = composer.y();
            X.o_2 screenMaterialized = X.a_2.c(composer, screenModifier);
            w0.l_2 screenFactory = w0.g_2.a();
            composer.X();
            if (composer.B()) {
                composer.l(screenFactory);
            } else {
                composer.g0();
            }
            L.d_2.R(composer, w0.g_2.c(), screenPolicy);
            L.d_2.R(composer, w0.g_2.e(), screenLocals);
            w0.f_2 screenSetHash = w0.g_2.b();
            if (composer.B() || !Intrinsics.areEqual(composer.L(), screenHash)) {
                B.b0_2.o(screenHash, composer, screenHash, screenSetHash);
            }
            L.d_2.R(composer, w0.g_2.d(), screenMaterialized);
            // The header band is 260 high in AppColors.brand. Inside it, a 360 circle in
            // AppColors.brandLight is emitted first, moved by (180, -120), and only then is the
            // header content added.
            X.o_2 headerModifier = androidx.compose.foundation.a_2.c(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.d(modifier),
                    260), AppColors.brand);
            X.g_2 topStart = X.b_2.f;
            u0.u_2 headerPolicy = x.n_2.e(topStart, false);
            int headerHash = L.d_2.B(composer);
            L.m0_2 headerLocals = composer.y();
            X.o_2 headerMaterialized = X.a_2.c(composer, headerModifier);
            w0.l_2 headerFactory = w0.g_2.a();
            composer.X();
            if (composer.B()) {
                composer.l(headerFactory);
            } else {
                composer.g0();
            }
            L.d_2.R(composer, w0.g_2.c(), headerPolicy);
            L.d_2.R(composer, w0.g_2.e(), headerLocals);
            w0.f_2 headerSetHash = w0.g_2.b();
            if (composer.B() || !Intrinsics.areEqual(composer.L(), headerHash)) {
                B.b0_2.o(headerHash, composer, headerHash, headerSetHash);
            }
            L.d_2.R(composer, w0.g_2.d(), headerMaterialized);
            x.n_2.a(androidx.compose.foundation.layout.a_2.a.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.j(modifier,
                    360), 180, -120), AppColors.brandLight, A.e_2.b()), topStart), composer, 0);
            X.o_2 statusBarsModifier = x.c_2.f(modifier);
            float dp28 = 28;
            float dp24 = 24;
            float dp20 = 20;
            // The header content is passed through x.c_2.f and then padded 28, 24 and 20 on three
            // sides, with the fourth side left at zero.
            X.o_2 headerContentModifier = androidx.compose.foundation.layout.b_2.j(statusBarsModifier, dp28, dp24, dp20, 0.0F, 8);
            x.s_2 headerColumnPolicy = x.q_2.a(topArrangement, start, composer, 0);
            int headerColumnHash = L.d_2.B(composer);
            L.m0_2 headerColumnLocals = composer.y();
            X.o_2 headerColumnMaterialized = X.a_2.c(composer, headerContentModifier);
            w0.l_2 headerColumnFactory = w0.g_2.a();
            composer.X();
            if (composer.B()) {
                composer.l(headerColumnFactory);
            } else {
                composer.g0();
            }
            L.d_2.R(composer, w0.g_2.c(), headerColumnPolicy);
            L.d_2.R(composer, w0.g_2.e(), headerColumnLocals);
            w0.f_2 headerColumnSetHash = w0.g_2.b();
            if (composer.B() || !Intrinsics.areEqual(composer.L(), headerColumnHash)) {
                B.b0_2.o(headerColumnHash, composer, headerColumnHash, headerColumnSetHash);
            }
            L.d_2.R(composer, w0.g_2.d(), headerColumnMaterialized);
            X.o_2 topRowModifier = androidx.compose.foundation.layout.c_2.d(modifier);
            X.f_2 centerVertically = X.b_2.p;
            // The top row holds the brand group and the language chips under arrangement x.j_2.f,
            // both centered vertically. The brand group itself spaces the logo and the title 10
            // apart.
            x.N_2 topRowPolicy = x.M_2.a(x.j_2.f, centerVertically, composer, 54);
            int topRowHash = L.d_2.B(composer);
            L.m0_2 topRowLocals = composer.y();
            X.o_2 topRowMaterialized = X.a_2.c(composer, topRowModifier);
            w0.l_2 topRowFactory = w0.g_2.a();
            composer.X();
            if (composer.B()) {
                composer.l(topRowFactory);
            } else {
                composer.g0();
            }
            L.d_2.R(composer, w0.g_2.c(), topRowPolicy);
            L.d_2.R(composer, w0.g_2.e(), topRowLocals);
            w0.f_2 topRowSetHash = w0.g_2.b();
            if (composer.B() || !Intrinsics.areEqual(composer.L(), topRowHash)) {
                B.b0_2.o(topRowHash, composer, topRowHash, topRowSetHash);
            }
            L.d_2.R(composer, w0.g_2.d(), topRowMaterialized);
            float dp10 = 10;
            x.N_2 brandRowPolicy = x.M_2.a(x.j_2.g(dp10), centerVertically, composer, 54);
            int brandRowHash = L.d_2.B(composer);
            L.m0_2 brandRowLocals = composer.y();
            X.o_2 brandRowMaterialized = X.a_2.c(composer, modifier);
            w0.l_2 brandRowFactory = w0.g_2.a();
            composer.X();
            if (composer.B()) {
                composer.l(brandRowFactory);
            } else {
                composer.g0();
            }
            L.d_2.R(composer, w0.g_2.c(), brandRowPolicy);
            L.d_2.R(composer, w0.g_2.e(), brandRowLocals);
            w0.f_2 brandRowSetHash = w0.g_2.b();
            if (composer.B() || !Intrinsics.areEqual(composer.L(), brandRowHash)) {
                B.b0_2.o(brandRowHash, composer, brandRowHash, brandRowSetHash);
            }
            L.d_2.R(composer, w0.g_2.d(), brandRowMaterialized);
            // The logo is a 40 white tile with 12 corners holding a 30 image. Since the image is
            // centered with X.b_2.j, 5 of white shows on each side.
            X.o_2 logoSize = androidx.compose.foundation.layout.c_2.j(modifier, 40);
            int colorCompanion = e0.t_2.h;
            long white = app.canvas.L_2.p();
            float dp12 = 12;
            X.o_2 logoBackground = androidx.compose.foundation.a_2.b(logoSize, white, A.e_2.a(dp12));
            u0.u_2 logoPolicy = x.n_2.e(X.b_2.j, false);
            int logoHash = L.d_2.B(composer);
            L.m0_2 logoLocals = composer.y();
            X.o_2 logoMaterialized = X.a_2.c(composer, logoBackground);
            w0.l_2 logoFactory = w0.g_2.a();
            composer.X();
            if (composer.B()) {
                composer.l(logoFactory);
            } else {
                composer.g0();
            }
            L.d_2.R(composer, w0.g_2.c(), logoPolicy);
            L.d_2.R(composer, w0.g_2.e(), logoLocals);
            w0.f_2 logoSetHash = w0.g_2.b();
            if (composer.B() || !Intrinsics.areEqual(composer.L(), logoHash)) {
                B.b0_2.o(logoHash, composer, logoHash, logoSetHash);
            }
            L.d_2.R(composer, w0.g_2.d(), logoMaterialized);
            j5.a(a1.e_2.b(R.drawable.logo, 0, composer), null, androidx.compose.foundation.layout.c_2.j(modifier, 30), null, null, 0.0F,
                    composer, 432);
            composer.s();
            long brandTitleColor = app.canvas.L_2.p();
            long brandTitleSize = A3_2.b(20);
            K0.v_2 bold = K0.v_2.m;
            // The brand title is drawn in the white from app.canvas.L_2.p() at size 20 with
            // K0.v_2.m. The welcome title below reuses that weight at 28.
            H.A1_2.b("Storefy", null, brandTitleColor, brandTitleSize, bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026);
            composer.s();
            composer.U(1194379260);
            // The language chips call back into ScanResultHandler(activity, 3), keyed on the
            // activity. ui's flags are forwarded as dirty >> 3 & 0xe, moving 16 or 32 down to 2 or
            // 4 for LanguageSwitcher's first slot.
            boolean switchKey = composer.h(activity);
            Object cachedSwitch = composer.L();
            if (switchKey || cachedSwitch == empty) {
                cachedSwitch = new ScanResultHandler(activity, 3);
                composer.d0(cachedSwitch);
            }
            L3.c_2 onLanguage = (L3.c_2) cachedSwitch;
            composer.t();
            LanguageSwitcher(ui, onLanguage, composer, dirty >> 3 & 0xe);
            composer.s();
            // A 36 spacer separates the top row from the welcome title, and a 4 spacer separates
            // the title from the subtitle. Both texts choose their string by lang.bengali.
            x.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifier, 36));
            H.A1_2.b(lang.bengali ? "\u09b8\u09cd\u09ac\u09be\u0997\u09a4\u09ae" : "Welcome", null, app.canvas.L_2.p(), A3_2.b(28), bold,
                    0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026);
            float dp4 = 4;
            x.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifier, dp4));
            H.A1_2.b(lang.bengali
                    ? "\u0986\u09aa\u09a8\u09be\u09b0 Storefy \u0985\u09cd\u09af\u09be\u0995\u09be\u0989\u09a8\u09cd\u099f\u09c7 \u09b2\u0997\u0987\u09a8 \u0995\u09b0\u09c1\u09a8"
                    : "Log in to your Storefy account", null, AppColors.subtitle, A3_2.b(15), null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 3072, 0, 131058);
            composer.s();
            composer.s();
            float dp16 = 16;
            // The card is padded 16 on the sides, offset by (0, -28), sized by c_2.n(…, 520), and
            // wrapped by X3_2.a with 12 and 24-round corners. It is filled with app.canvas.L_2.p()
            // and padded 20 and 24 inside, and its children stack with 16 spacing.
            X.o_2 cardModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a_2.b(X3_2.a(androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.b_2.h(modifier,
                    dp16, 0.0F, 2), 0, -28)), 520), dp12, A.e_2.a(dp24), app.canvas.L_2.c(336533290), app.canvas.L_2.c(336533290), 4),
                    app.canvas.L_2.p(), A.e_2.a(dp24)), dp20, dp24);
            x.s_2 cardPolicy = x.q_2.a(x.j_2.g(dp16), start, composer, 6);
            int cardHash = L.d_2.B(composer);
            L.m0_2 cardLocals = composer.y();
            X.o_2 cardMaterialized = X.a_2.c(composer, cardModifier);
            w0.l_2 cardFactory = w0.g_2.a();
            composer.X();
            if (composer.B()) {
                composer.l(cardFactory);
            } else {
                composer.g0();
            }
            L.d_2.R(composer, w0.g_2.c(), cardPolicy);
            L.d_2.R(composer, w0.g_2.e(), cardLocals);
            w0.f_2 cardSetHash = w0.g_2.b();
            if (composer.B() || !Intrinsics.areEqual(composer.L(), cardHash)) {
                B.b0_2.o(cardHash, composer, cardHash, cardSetHash);
            }
            L.d_2.R(composer, w0.g_2.d(), cardMaterialized);
            float dp6 = 6;
            x.s_2 emailColumnPolicy = x.q_2.a(x.j_2.g(dp6), start, composer, 6);
            int emailColumnHash = L.d_2.B(composer);
            L.m0_2 emailColumnLocals = composer.y();
            X.o_2 emailColumnMaterialized = X.a_2.c(composer, modifier);
            w0.l_2 emailColumnFactory = w0.g_2.a();
            composer.X();
            if (composer.B()) {
                composer.l(emailColumnFactory);
            } else {
                composer.g0();
            }
            L.d_2.R(composer, w0.g_2.c(), emailColumnPolicy);
            L.d_2.R(composer, w0.g_2.e(), emailColumnLocals);
            w0.f_2 emailColumnSetHash = w0.g_2.b();
            if (composer.B() || !Intrinsics.areEqual(composer.L(), emailColumnHash)) {
                B.b0_2.o(emailColumnHash, composer, emailColumnHash, emailColumnSetHash);
            }
            L.d_2.R(composer, w0.g_2.d(), emailColumnMaterialized);
            String emailLabel = lang.bengali ? "\u0987\u09ae\u09c7\u0987\u09b2" : "Email";
            long labelSize = A3_2.b(14);
            K0.v_2 labelWeight = P_2.a();
            long labelColor = AppColors.label;
            H.A1_2.b(emailLabel, null, labelColor, labelSize, labelWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
            // The field shows email.getValue() and sends edits through FieldChangeHandler(ui,
            // email, 0), rebuilt when email or ui changes. The password field follows the same
            // pattern with tag 1.
            String emailValue = (String) email.getValue();
            X.o_2 emailModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.d(modifier), "email");
            float dp14 = 14;
            A.d_2 emailShape = A.e_2.a(dp14);
            H.w1_2 emailColors = rememberTextStyles(composer);
            // The two keyboard settings differ only in their first two codes, 6 for email and 7
            // for password, and share 113. The email action set carries onNext in its second slot,
            // while the password set carries onDone in its first.
            B.l0_2 emailKeyboard = new B.l0_2(6, 6, 113);
            composer.U(1694696838);
            Object cachedNext = composer.L();
            if (cachedNext == empty) {
                // ActionHandler(2, passwordFocus) is cached without a key. That is enough because
                // passwordFocus is itself cached without keys, so the captured requester stays the
                // same across passes.
                cachedNext = new ActionHandler(2, passwordFocus);
                composer.d0(cachedNext);
            }
            L3.c_2 onNext = (L3.c_2) cachedNext;
            composer.t();
            B.k0_2 emailActions = new B.k0_2(null, onNext, 59);
            // Each field reads ui.isLoggingIn() separately and is disabled while it is true, so
            // neither can be edited while a login runs. The button reads the same state again for
            // its enabled flag and for X3_2.a.
            boolean emailEnabled = !ui.isLoggingIn();
            composer.U(1694680762);
            boolean emailKeys = composer.f(email) | composer.h(ui);
            Object cachedEmailChange = composer.L();
            if (emailKeys || cachedEmailChange == empty) {
                cachedEmailChange = new TextResultHandler(ui, email, 0);
                composer.d0(cachedEmailChange);
            }
            L3.c_2 onEmailChange = (L3.c_2) cachedEmailChange;
            composer.t();
            H.S0_2.a(emailValue, onEmailChange, emailModifier, emailEnabled, null, null, T.f_2.b(-825691539, new EmailPlaceholderContent(1, lang), composer), null, null, emailKeyboard,
                    emailActions, true, 0, 0, emailShape, emailColors, composer, 12583296, 12582912, 1867632);
            composer.s();
            x.s_2 passwordColumnPolicy = x.q_2.a(x.j_2.g(dp6), start, composer, 6);
            int passwordColumnHash = L.d_2.B(composer);
            L.m0_2 passwordColumnLocals = composer.y();
            X.o_2 passwordColumnMaterialized = X.a_2.c(composer, modifier);
            w0.l_2 passwordColumnFactory = w0.g_2.a();
            composer.X();
            if (composer.B()) {
                composer.l(passwordColumnFactory);
            } else {
                composer.g0();
            }
            L.d_2.R(composer, w0.g_2.c(), passwordColumnPolicy);
            L.d_2.R(composer, w0.g_2.e(), passwordColumnLocals);
            w0.f_2 passwordColumnSetHash = w0.g_2.b();
            if (composer.B() || !Intrinsics.areEqual(composer.L(), passwordColumnHash)) {
                B.b0_2.o(passwordColumnHash, composer, passwordColumnHash, passwordColumnSetHash);
            }
            L.d_2.R(composer, w0.g_2.d(), passwordColumnMaterialized);
            H.A1_2.b(lang.bengali ? "\u09aa\u09be\u09b8\u0993\u09af\u09bc\u09be\u09b0\u09cd\u09a1" : "Password", null, labelColor,
                    A3_2.b(14), P_2.a(), 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
            String passwordValue = (String) password.getValue();
            X.o_2 passwordModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.ui.focus.a_2.a(androidx.compose.foundation.layout.c_2.d(modifier),
                    passwordFocus), "password");
            A.d_2 passwordShape = A.e_2.a(dp14);
            H.w1_2 passwordColors = rememberTextStyles(composer);
            // When passwordVisible is true, the field uses L0.G_2.f. Otherwise a new L0.t_2 is
            // created on every pass, so the transformation object changes identity each time the
            // hidden branch runs.
            L0.H_2 transformation = ((Boolean) passwordVisible.getValue()).booleanValue() ? L0.G_2.f : new L0.t_2();
            B.l0_2 passwordKeyboard = new B.l0_2(7, 7, 113);
            composer.U(1694726744);
            boolean doneKey = composer.f(submit);
            Object cachedDone = composer.L();
            if (doneKey || cachedDone == empty) {
                cachedDone = new ActionHandler(3, submit);
                composer.d0(cachedDone);
            }
            L3.c_2 onDone = (L3.c_2) cachedDone;
            composer.t();
            B.k0_2 passwordActions = new B.k0_2(onDone, null, 62);
            boolean passwordEnabled = !ui.isLoggingIn();
            composer.U(1694708439);
            boolean passwordKeys = composer.f(password) | composer.h(ui);
            Object cachedPasswordChange = composer.L();
            if (passwordKeys || cachedPasswordChange == empty) {
                cachedPasswordChange = new TextResultHandler(ui, password, 1);
                composer.d0(cachedPasswordChange);
            }
            L3.c_2 onPasswordChange = (L3.c_2) cachedPasswordChange;
            composer.t();
            H.S0_2.a(passwordValue, onPasswordChange, passwordModifier, passwordEnabled, null, null, null, T.f_2.b(-129902942, new PasswordFieldContent(passwordVisible, lang, 2), composer), transformation,
                    passwordKeyboard, passwordActions, true, 0, 0, passwordShape, passwordColors, composer, 805306368, 12582912, 1850864);
            composer.s();
            X.o_2 forgotRowModifier = androidx.compose.foundation.layout.c_2.d(modifier);
            // The forgot link sits in a full-width box aligned to X.b_2.k. It is clipped by W3_2.a
            // to 8 corners, made clickable with ActionRunner(activity, 27), then padded 4, in that
            // order.
            u0.u_2 forgotPolicy = x.n_2.e(X.b_2.k, false);
            int forgotHash = L.d_2.B(composer);
            L.m0_2 forgotLocals = composer.y();
            X.o_2 forgotMaterialized = X.a_2.c(composer, forgotRowModifier);
            w0.l_2 forgotFactory = w0.g_2.a();
            composer.X();
            if (composer.B()) {
                composer.l(forgotFactory);
            } else {
                composer.g0();
            }
            L.d_2.R(composer, w0.g_2.c(), forgotPolicy);
            L.d_2.R(composer, w0.g_2.e(), forgotLocals);
            w0.f_2 forgotSetHash = w0.g_2.b();
            if (composer.B() || !Intrinsics.areEqual(composer.L(), forgotHash)) {
                B.b0_2.o(forgotHash, composer, forgotHash, forgotSetHash);
            }
            L.d_2.R(composer, w0.g_2.d(), forgotMaterialized);
            String forgotText = lang.bengali
                    ? "\u09aa\u09be\u09b8\u0993\u09af\u09bc\u09be\u09b0\u09cd\u09a1 \u09ad\u09c1\u09b2\u09c7 \u0997\u09c7\u099b\u09c7\u09a8?"
                    : "Forgot password?";
            long forgotColor = AppColors.getPrimary();
            long forgotSize = A3_2.b(14);
            K0.v_2 medium = K0.v_2.k;
            float dp8 = 8;
            X.o_2 forgotClip = W3_2.a(modifier, A.e_2.a(dp8));
            D0.e_2 forgotRole = D0.e_2.a();
            composer.U(1694749516);
            boolean forgotKey = composer.h(activity);
            Object cachedForgot = composer.L();
            if (forgotKey || cachedForgot == empty) {
                cachedForgot = new ActionRunner(activity, 27);
                composer.d0(cachedForgot);
            }
            L3.a_2 onForgot = (L3.a_2) cachedForgot;
            composer.t();
            H.A1_2.b(forgotText,
                    androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.a_2.f(forgotClip, false, null, forgotRole,
                    onForgot, 3), dp4), forgotColor, forgotSize, medium, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131024);
            composer.s();
            LoginError shownError = (LoginError) ui.loginError.getValue();
            composer.U(119316209);
            // The error block exists only while ui.loginError is non-null. It is tagged
            // "loginError" and shows a 20 error icon next to shownError.text with line height
            // 20, both in AppColors.errorText.
            if (shownError != null) {
                X.o_2 errorBoxModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.d(modifier),
                        AppColors.errorBackground, A.e_2.a(dp12)), dp12), "loginError");
                x.s_2 errorColumnPolicy = x.q_2.a(x.j_2.g(dp8), start, composer, 6);
                int errorColumnHash = L.d_2.B(composer);
                L.m0_2 errorColumnLocals = composer.y();
                X.o_2 errorColumnMaterialized = X.a_2.c(composer, errorBoxModifier);
                w0.l_2 errorColumnFactory = w0.g_2.a();
                composer.X();
                if (composer.B()) {
                    composer.l(errorColumnFactory);
                } else {
                    composer.g0();
                }
                L.d_2.R(composer, w0.g_2.c(), errorColumnPolicy);
                L.d_2.R(composer, w0.g_2.e(), errorColumnLocals);
                w0.f_2 errorColumnSetHash = w0.g_2.b();
                if (composer.B() || !Intrinsics.areEqual(composer.L(), errorColumnHash)) {
                    B.b0_2.o(errorColumnHash, composer, errorColumnHash, errorColumnSetHash);
                }
                L.d_2.R(composer, w0.g_2.d(), errorColumnMaterialized);
                x.N_2 errorRowPolicy = x.M_2.a(x.j_2.g(dp8), X.b_2.o, composer, 6);
                int errorRowHash = L.d_2.B(composer);
                L.m0_2 errorRowLocals = composer.y();
                X.o_2 errorRowMaterialized = X.a_2.c(composer, modifier);
                w0.l_2 errorRowFactory = w0.g_2.a();
                composer.X();
                if (composer.B()) {
                    composer.l(errorRowFactory);
                } else {
                    composer.g0();
                }
                L.d_2.R(composer, w0.g_2.c(), errorRowPolicy);
                L.d_2.R(composer, w0.g_2.e(), errorRowLocals);
                w0.f_2 errorRowSetHash = w0.g_2.b();
                if (composer.B() || !Intrinsics.areEqual(composer.L(), errorRowHash)) {
                    B.b0_2.o(errorRowHash, composer, errorRowHash, errorRowSetHash);
                }
                L.d_2.R(composer, w0.g_2.d(), errorRowMaterialized);
                j0.b_2 errorIcon = a1.e_2.b(R.drawable.ic_login_error, 0, composer);
                long errorColor = AppColors.errorText;
                H.X_2.a(errorIcon, null, androidx.compose.foundation.layout.c_2.j(modifier, dp20), errorColor, composer, 432, 0);
                H.A1_2.b(shownError.text, null, errorColor, A3_2.b(14), null, 0L, null, A3_2.b(20), 0, false, 0, 0, null, composer, 3072, 6,
                        130034);
                composer.s();
                composer.U(1194503202);
                String errorCode = shownError.code;
                // A setup link appears only when the code is "no_site" and setupUrl is non-null; a
                // "no_site" error without a URL shows the message alone. The click,
                // MainActions(activity, 4, shownError), is rebuilt when the activity or the error
                // object changes, so it always holds the error being shown.
                if (Intrinsics.areEqual(errorCode, "no_site") && shownError.url != null) {
                    String setupText = lang.bengali
                            ? "\u0993\u09af\u09bc\u09c7\u09ac\u09c7 \u09b8\u09c7\u099f\u0986\u09aa \u09b6\u09c7\u09b7 \u0995\u09b0\u09c1\u09a8"
                            : "Finish setup on the web";
                    long setupColor = AppColors.getPrimary();
                    K0.v_2 setupWeight = P_2.a();
                    long setupSize = A3_2.b(14);
                    D0.e_2 setupRole = D0.e_2.a();
                    composer.U(1194510565);
                    boolean setupKeys = composer.h(activity) | composer.f(shownError);
                    Object cachedSetup = composer.L();
                    if (setupKeys || cachedSetup == empty) {
                        cachedSetup = new MainActions(activity, 4, shownError);
                        composer.d0(cachedSetup);
                    }
                    L3.a_2 onSetup = (L3.a_2) cachedSetup;
                    composer.t();
                    // Both links are indented 28, which is the 20 error icon plus the 8 row
                    // spacing, so they start where the message text starts.
                    H.A1_2.b(setupText,
                            androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.a_2.f(modifier, false, null,
                            setupRole, onSetup, 3), dp28, 0.0F, 0.0F, 0.0F, 14), setupColor, setupSize, setupWeight, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 199680, 0, 131024);
                }
                composer.t();
                composer.U(1194513808);
                // A "locked" code adds a reset link through ActionRunner(activity, 24). Any other
                // code shows only the message, and the two links never appear together because one
                // code string can match only one of them.
                if (Intrinsics.areEqual(errorCode, "locked")) {
                    String resetText = lang.bengali
                            ? "\u09aa\u09be\u09b8\u0993\u09af\u09bc\u09be\u09b0\u09cd\u09a1 \u09b0\u09bf\u09b8\u09c7\u099f \u0995\u09b0\u09c1\u09a8"
                            : "Reset password";
                    long resetColor = AppColors.getPrimary();
                    K0.v_2 resetWeight = P_2.a();
                    long resetSize = A3_2.b(14);
                    D0.e_2 resetRole = D0.e_2.a();
                    composer.U(1194520427);
                    boolean resetKey = composer.h(activity);
                    Object cachedReset = composer.L();
                    if (resetKey || cachedReset == empty) {
                        cachedReset = new ActionRunner(activity, 24);
                        composer.d0(cachedReset);
                    }
                    L3.a_2 onReset = (L3.a_2) cachedReset;
                    composer.t();
                    H.A1_2.b(resetText,
                            androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.a_2.f(modifier, false, null,
                            resetRole, onReset, 3), dp28, 0.0F, 0.0F, 0.0F, 14), resetColor, resetSize, resetWeight, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 199680, 0, 131024);
                }
                composer.t();
                composer.s();
            }
            composer.t();
            // While logging in, the button is disabled and the value passed to X3_2.a drops from 8
            // to 0. Its disabled color argument is primary at 0.75 alpha, the same rule as the
            // retry button on the offline screen.
            boolean buttonEnabled = !ui.isLoggingIn();
            X.o_2 buttonModifier = X3_2.a(androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.d(modifier),
                    54), "loginBtn"), ui.isLoggingIn() ? 0 : dp8, A.e_2.a(dp14), 0L, app.canvas.L_2.c(1292595158), 12);
            A.d_2 buttonShape = A.e_2.a(dp14);
            x.I_2 buttonPadding = H.o_2.a;
            H.n_2 buttonColors = H.o_2.a(AppColors.getPrimary(), app.canvas.L_2.p(), e0.t_2.b(0.75F, AppColors.getPrimary()), composer, 8);
            composer.U(119356537);
            boolean loginKey = composer.f(submit);
            Object cachedLogin = composer.L();
            if (loginKey || cachedLogin == empty) {
                // The button click wraps submit in SwitchAction(0, submit) and is rebuilt whenever
                // submit is. The label content comes from AnimatedScreenContent(ui, lang, 2),
                // which receives ui.
                cachedLogin = new SwitchAction(0, submit);
                composer.d0(cachedLogin);
            }
            L3.a_2 onLogin = (L3.a_2) cachedLogin;
            composer.t();
            H.b0_2.b(onLogin, buttonModifier, buttonEnabled, buttonShape, buttonColors, null, null, null, T.f_2.b(-763302226, new AuthButtonContent(ui, lang, 2), composer), composer,
                    805306368, 480);
            // A note row with an 18 lock icon and text in AppColors.body closes the card. Its
            // string is chosen by lang.bengali.
            X.o_2 noteModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.d(modifier),
                    AppColors.surfaceLight, A.e_2.a(dp12)), dp12, dp10);
            x.N_2 notePolicy = x.M_2.a(x.j_2.g(dp8), centerVertically, composer, 54);
            int noteHash = L.d_2.B(composer);
            L.m0_2 noteLocals = composer.y();
            X.o_2 noteMaterialized = X.a_2.c(composer, noteModifier);
            w0.l_2 noteFactory = w0.g_2.a();
            composer.X();
            if (composer.B()) {
                composer.l(noteFactory);
            } else {
                composer.g0();
            }
            L.d_2.R(composer, w0.g_2.c(), notePolicy);
            L.d_2.R(composer, w0.g_2.e(), noteLocals);
            w0.f_2 noteSetHash = w0.g_2.b();
            if (composer.B() || !Intrinsics.areEqual(composer.L(), noteHash)) {
                B.b0_2.o(noteHash, composer, noteHash, noteSetHash);
            }
            L.d_2.R(composer, w0.g_2.d(), noteMaterialized);
            j0.b_2 lockIcon = a1.e_2.b(R.drawable.ic_lock, 0, composer);
            long bodyColor = AppColors.body;
            H.X_2.a(lockIcon, null, androidx.compose.foundation.layout.c_2.j(modifier, 18), bodyColor, composer, 432, 0);
            H.A1_2.b(lang.bengali
                    ? "\u09aa\u09be\u09b8\u0993\u09af\u09bc\u09be\u09b0\u09cd\u09a1 \u09ab\u09cb\u09a8\u09c7 \u099c\u09ae\u09be \u09a5\u09be\u0995\u09c7 \u09a8\u09be \u2014 \u09a8\u09bf\u09b0\u09be\u09aa\u09a6 \u09b2\u0997\u0987\u09a8"
                    : "Your password is never stored on the phone", null, bodyColor, A3_2.b(13), null, 0L, null, 0L, 0, false,
                    0, 0, null, composer, 3072, 0, 131058);
            composer.s();
            composer.s();
            // The footer is padded 24, 12, 24 and 32 and centers its children horizontally with 10
            // spacing: first the sign-up row, then the help link.
            X.o_2 footerModifier = androidx.compose.foundation.layout.b_2.i(x.c_2.e(androidx.compose.foundation.layout.c_2.d(modifier)),
                    dp24, dp12, dp24, 32);
            X.e_2 centerHorizontally = X.b_2.s;
            x.s_2 footerPolicy = x.q_2.a(x.j_2.g(dp10), centerHorizontally, composer, 54);
            int footerHash = L.d_2.B(composer);
            L.m0_2 footerLocals = composer.y();
            X.o_2 footerMaterialized = X.a_2.c(composer, footerModifier);
            w0.l_2 footerFactory = w0.g_2.a();
            composer.X();
            if (composer.B()) {
                composer.l(footerFactory);
            } else {
                composer.g0();
            }
            L.d_2.R(composer, w0.g_2.c(), footerPolicy);
            L.d_2.R(composer, w0.g_2.e(), footerLocals);
            w0.f_2 footerSetHash = w0.g_2.b();
            if (composer.B() || !Intrinsics.areEqual(composer.L(), footerHash)) {
                B.b0_2.o(footerHash, composer, footerHash, footerSetHash);
            }
            L.d_2.R(composer, w0.g_2.d(), footerMaterialized);
            x.N_2 signupRowPolicy = x.M_2.a(x.j_2.a, centerVertically, composer, 48);
            int signupRowHash = L.d_2.B(composer);
            L.m0_2 signupRowLocals = composer.y();
            X.o_2 signupRowMaterialized = X.a_2.c(composer, modifier);
            w0.l_2 signupRowFactory = w0.g_2.a();
            composer.X();
            if (composer.B()) {
                composer.l(signupRowFactory);
            } else {
                composer.g0();
            }
            L.d_2.R(composer, w0.g_2.c(), signupRowPolicy);
            L.d_2.R(composer, w0.g_2.e(), signupRowLocals);
            w0.f_2 signupRowSetHash = w0.g_2.b();
            if (composer.B() || !Intrinsics.areEqual(composer.L(), signupRowHash)) {
                B.b0_2.o(signupRowHash, composer, signupRowHash, signupRowSetHash);
            }
            L.d_2.R(composer, w0.g_2.d(), signupRowMaterialized);
            // The question text gets a space appended with concat, so it and the sign-up link,
            // drawn by two separate Text calls in one row, are visually separated.
            H.A1_2.b((lang.bengali ? "\u09a8\u09a4\u09c1\u09a8?" : "New here?").concat(" "), null, bodyColor, A3_2.b(15), null, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
            String signupText = lang.bengali
                    ? "\u09ab\u09cd\u09b0\u09bf \u0985\u09cd\u09af\u09be\u0995\u09be\u0989\u09a8\u09cd\u099f \u0996\u09c1\u09b2\u09c1\u09a8"
                    : "Create a free account";
            long signupColor = AppColors.getPrimary();
            long signupSize = A3_2.b(15);
            K0.v_2 signupWeight = P_2.a();
            D0.e_2 signupRole = D0.e_2.a();
            composer.U(1694852105);
            boolean signupKey = composer.h(activity);
            Object cachedSignup = composer.L();
            if (signupKey || cachedSignup == empty) {
                cachedSignup = new ActionRunner(activity, 25);
                composer.d0(cachedSignup);
            }
            L3.a_2 onSignup = (L3.a_2) cachedSignup;
            composer.t();
            H.A1_2.b(signupText,
                    androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.a_2.f(modifier, false, null, signupRole,
                    onSignup, 3), 0.0F, dp4, 1), signupColor, signupSize, signupWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131024);
            composer.s();
            // The help label is a fixed prefix joined with a word chosen by lang.bengali. It is
            // drawn in AppColors.hint at 12, and tapping it runs ActionRunner(activity, 26).
            String helpText = "storefy.example \u00b7 ".concat(lang.bengali ? "\u09b8\u09be\u09b9\u09be\u09af\u09cd\u09af" : "Help");
            long hintColor = AppColors.hint;
            long helpSize = A3_2.b(12);
            D0.e_2 helpRole = D0.e_2.a();
            composer.U(119421059);
            boolean helpKey = composer.h(activity);
            Object cachedHelp = composer.L();
            if (helpKey || cachedHelp == empty) {
                cachedHelp = new ActionRunner(activity, 26);
                composer.d0(cachedHelp);
            }
            L3.a_2 onHelp = (L3.a_2) cachedHelp;
            composer.t();
            H.A1_2.b(helpText,
                    androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.a_2.f(modifier, false, null, helpRole,
                    onHelp, 3), dp4), hintColor, helpSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131056);
            composer.s();
            composer.s();
        }
        L.q0_2 scope = composer.u();
        if (scope != null) {
            // Unlike the other screens, which assign scope.d, this one registers its
            // AppScreenContent (tag 5) through scope.f(...).
            scope.f(new AppScreenContent(activity, ui, lang, changed, 5));
        }
    }

    /**
     * Draws one full-width tappable row with a 22 icon and a 16 label, tagged with tag. When a
     * tint is in effect, both icon and label use tint.a and the label weight is K0.v_2.l. Without
     * one, they use palette.iconColor and palette.text with K0.v_2.j.
     */
    public static final void IconLabel(int iconRes, String label, e0.t_2 tint, ScreenPalette palette, String tag, L3.a_2 onClick, L.p_2 composer, int changed, int defaults) {
        composer.W(1805260458);
        int dirty = changed | (composer.d(iconRes) ? 4 : 2) | (composer.f(label) ? 32 : 16);
        // Bit 4 of defaults marks tint as defaulted. Its dirty slot is then set to 0x180 without
        // asking the composer, and tintValue is set to null inside the body, so whatever tint the
        // caller passed is not used.
        int tintDefault = defaults & 4;
        int dirtyWithTint;
        e0.t_2 tintValue;
        if (tintDefault != 0) {
            dirtyWithTint = dirty | 0x180;
            tintValue = tint;
        } else {
            tintValue = tint;
            dirtyWithTint = dirty | (composer.f(tint) ? 256 : 128);
        }
        // The skip mask 0x12493 covers the low flags of iconRes (2), label (16), tint (128),
        // palette (1024) and onClick (65536), bit 0, and 8192. This method never computes that
        // last bit; it can only come from changed. IconLabelDefault passes 24576, which contains
        // 8192, so calls through it can meet the 74898 comparison.
        int dirtyAll = dirtyWithTint | (composer.f(palette) ? 2048 : 1024) | (composer.h(onClick) ? 131072 : 65536);
        if ((0x12493 & dirtyAll) == 74898 && composer.C()) {
            composer.P();
        } else {
            if (tintDefault != 0) {
                tintValue = null;
            }
            X.l_2 modifier = X.l_2.a;
            X.o_2 fillWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            float dp14 = 14;
            // The row fills the width and goes through W3_2.a with 14 corners. It is then made
            // clickable with role D0.e_2(0) and onClick, padded 4 and 13, and finally tagged with
            // tag.
            X.o_2 rowModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a_2.f(W3_2.a(fillWidth,
                    A.e_2.a(dp14)), false, null, new D0.e_2(0), onClick, 3), 4, 13), tag);
            X.f_2 centerVertically = X.b_2.p;
            x.N_2 rowPolicy = x.M_2.a(x.j_2.g(dp14), centerVertically, composer, 54);
            int rowHash = composer.N;
            L.m0_2 rowLocals = composer.m();
            X.o_2 rowMaterialized = X.a_2.c(composer, rowModifier);
            w0.l_2 rowFactory = w0.g_2.b;
            composer.X();
            if (composer.M_3) {
                composer.l(rowFactory);
            } else {
                composer.g0();
            }
            L.d_2.R(composer, w0.g_2.e, rowPolicy);
            L.d_2.R(composer, w0.g_2.d, rowLocals);
            w0.f_2 rowSetHash = w0.g_2.f;
            if (composer.M_3 || !Intrinsics.areEqual(composer.L(), rowHash)) {
                B.b0_2.o(rowHash, composer, rowHash, rowSetHash);
            }
            L.d_2.R(composer, w0.g_2.c, rowMaterialized);
            // The icon resource is resolved with dirtyAll & 0xe, the iconRes flag slice. The label
            // call gets dirtyAll >> 3 & 0xe | 0xc00, which moves label's 16 or 32 down to 2 or 4
            // for the text's first slot.
            j0.b_2 icon = a1.e_2.b(iconRes, dirtyAll & 0xe, composer);
            long iconColor = tintValue != null ? tintValue.a : palette.iconColor;
            H.X_2.a(icon, null, androidx.compose.foundation.layout.c_2.j(modifier, 22), iconColor, composer, 432, 0);
            long textSize = A3_2.b(16);
            H.A1_2.b(label, null, tintValue != null ? tintValue.a : palette.text, textSize, tintValue == null ? K0.v_2.j : K0.v_2.l, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, dirtyAll >> 3 & 0xe | 0xc00, 0, 131026);
            composer.q(true);
        }
        L.q0_2 scope = composer.u();
        if (scope != null) {
            // The restart object keeps tintValue, which is null when bit 4 of defaults is set,
            // together with the original changed and defaults values.
            scope.d = new IconLabelContent(iconRes, label, tintValue, palette, tag, onClick, changed, defaults);
        }
    }

    /**
     * Draws the offline page: a layered circle badge around a 38 icon, a title and message, an
     * optional button tagged "pos_offline" with its note, a retry button and a status line. The
     * status line shows either a checking text or the seconds held in secondsLeft. secondsLeft
     * starts at 10 and is handed to RetryCountdownEffect, which is keyed on
     * ui.isCheckingConnection().
     */
    public static final void OfflineScreen(MainActivity activity, AppState ui, LocaleSettings lang, L.p_2 composer, int changed) {
        composer.W(-968568884);
        if (((changed | (composer.h(activity) ? 4 : 2) | (composer.h(ui) ? 32 : 16) | (composer.f(lang) ? 256 : 128)) & 0x93) == 146 && composer.C()) {
            composer.P();
        } else {
            composer.U(-1741896021);
            Object cachedSeconds = composer.L();
            L.V_2 empty = L.l_2.a;
            if (cachedSeconds == empty) {
                // secondsLeft is created once with 10 and kept across passes. This function only
                // reads it; the countdown effect receives the same holder.
                cachedSeconds = L.d_2.G(10);
                composer.d0(cachedSeconds);
            }
            L.f0_2 secondsLeft = (L.f0_2) cachedSeconds;
            composer.q(false);
            // checking is used only as the effect key. The retry button and the status text call
            // ui.isCheckingConnection() again rather than reusing this value.
            Boolean checking = ui.isCheckingConnection();
            composer.U(-1741893769);
            boolean effectKeys = composer.h(ui) | composer.h(activity);
            Object cachedEffect = composer.L();
            if (effectKeys || cachedEffect == empty) {
                cachedEffect = new RetryCountdownEffect(ui, activity, secondsLeft, null);
                composer.d0(cachedEffect);
            }
            L3.e_2 countdownEffect = (L3.e_2) cachedEffect;
            composer.q(false);
            L.d_2.e(composer, countdownEffect, checking);
            X.l_2 modifier = X.l_2.a;
            FillElement fillMax = androidx.compose.foundation.layout.c_2.c;
            long white = e0.t_2.c;
            X.o_2 background = androidx.compose.foundation.a_2.b(fillMax, white, app.canvas.L_2.a);
            composer.U(-1741886832);
            Object cachedInteraction = composer.L();
            if (cachedInteraction == empty) {
                cachedInteraction = new w.j_2();
                composer.d0(cachedInteraction);
            }
            w.j_2 interactionSource = (w.j_2) cachedInteraction;
            composer.q(false);
            composer.U(-1741885365);
            Object cachedConsume = composer.L();
            if (cachedConsume == empty) {
                cachedConsume = new PrinterIconLambdas(0);
                composer.d0(cachedConsume);
            }
            L3.a_2 consumeClick = (L3.a_2) cachedConsume;
            composer.q(false);
            // The white background gets a click handler from PrinterIconLambdas(0), created once,
            // with an interaction source also created once. The splash screen uses the same pair.
            X.o_2 clickable = androidx.compose.foundation.a_2.e(background, interactionSource, null, false, null, consumeClick, 28);
            WeakHashMap insetsCache = x.V_2.v;
            X.o_2 insetsModifier = x.X_2.a(clickable, x.b_2.e(composer).k);
            float dp28 = 28;
            // Insets from x.b_2.e(composer).k are applied first, then padding 28, 0, 28 and 32, so
            // the padding is measured inside the inset area.
            X.o_2 paddedModifier = androidx.compose.foundation.layout.b_2.j(insetsModifier, dp28, 0.0F, dp28, 32, 2);
            x.s_2 columnPolicy = x.q_2.a(x.j_2.c, X.b_2.r, composer, 0);
            int columnHash = composer.N;
            L.m0_2 columnLocals = composer.m();
            X.o_2 columnMaterialized = X.a_2.c(composer, paddedModifier);
            w0.l_2 nodeFactory = w0.g_2.b;
            composer.X();
            if (composer.M_3) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            w0.f_2 setMeasurePolicy = w0.g_2.e;
            L.d_2.R(composer, setMeasurePolicy, columnPolicy);
            w0.f_2 setLocals = w0.g_2.d;
            L.d_2.R(composer, setLocals, columnLocals);
            w0.f_2 setHash = w0.g_2.f;
            if (composer.M_3 || !Intrinsics.areEqual(composer.L(), columnHash)) {
                B.b0_2.o(columnHash, composer, columnHash, setHash);
            }
            w0.f_2 setModifier = w0.g_2.c;
            L.d_2.R(composer, setModifier, columnMaterialized);
            X.o_2 centerModifier = androidx.compose.foundation.layout.c_2.c(x.t_2.a(), 1.0F);
            X.e_2 centerHorizontally = X.b_2.s;
            // The centered group spaces its children 28 apart through x.f_2 with x.i_2(2, 1) and
            // centers them horizontally. It takes its size from c_2.c(x.t_2.a(), 1.0F).
            x.s_2 centerPolicy = x.q_2.a(new x.f_2(dp28, false, new x.i_2(2, 1)), centerHorizontally, composer, 54);
            int centerHash = composer.N;
            L.m0_2 centerLocals = composer.m();
            X.o_2 centerMaterialized = X.a_2.c(composer, centerModifier);
            composer.X();
            if (composer.M_3) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            L.d_2.R(composer, setMeasurePolicy, centerPolicy);
            L.d_2.R(composer, setLocals, centerLocals);
            if (composer.M_3 || !Intrinsics.areEqual(composer.L(), centerHash)) {
                B.b0_2.o(centerHash, composer, centerHash, setHash);
            }
            L.d_2.R(composer, setModifier, centerMaterialized);
            // The badge stacks three layers in a 176 box: a full-size AppColors.surfaceLight
            // circle, a 124 AppColors.border circle, and a 76 white tile with 24 corners. The tile
            // holds the 38 icon in AppColors.primary.
            X.o_2 glyphModifier = androidx.compose.foundation.layout.c_2.j(modifier, 176);
            X.g_2 center = X.b_2.j;
            u0.u_2 glyphPolicy = x.n_2.e(center, false);
            int glyphHash = composer.N;
            L.m0_2 glyphLocals = composer.m();
            X.o_2 glyphMaterialized = X.a_2.c(composer, glyphModifier);
            composer.X();
            if (composer.M_3) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            L.d_2.R(composer, setMeasurePolicy, glyphPolicy);
            L.d_2.R(composer, setLocals, glyphLocals);
            if (composer.M_3 || !Intrinsics.areEqual(composer.L(), glyphHash)) {
                B.b0_2.o(glyphHash, composer, glyphHash, setHash);
            }
            L.d_2.R(composer, setModifier, glyphMaterialized);
            long surfaceLight = AppColors.surfaceLight;
            A.d_2 circle = A.e_2.a;
            x.n_2.a(androidx.compose.foundation.a_2.b(fillMax, surfaceLight, circle), composer, 0);
            x.n_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.j(modifier, 124), AppColors.border, circle),
                    composer, 0);
            X.o_2 iconBoxSize = androidx.compose.foundation.layout.c_2.j(modifier, 76);
            float dp24 = 24;
            A.d_2 iconShape = A.e_2.a(dp24);
            float dp10 = 10;
            X.o_2 iconBox = androidx.compose.foundation.a_2.b(X3_2.a(iconBoxSize, dp10, iconShape, 0L, 0L, 28), white, A.e_2.a(dp24));
            u0.u_2 iconPolicy = x.n_2.e(center, false);
            int iconHash = composer.N;
            L.m0_2 iconLocals = composer.m();
            X.o_2 iconMaterialized = X.a_2.c(composer, iconBox);
            composer.X();
            if (composer.M_3) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            L.d_2.R(composer, setMeasurePolicy, iconPolicy);
            L.d_2.R(composer, setLocals, iconLocals);
            if (composer.M_3 || !Intrinsics.areEqual(composer.L(), iconHash)) {
                B.b0_2.o(iconHash, composer, iconHash, setHash);
            }
            L.d_2.R(composer, setModifier, iconMaterialized);
            j0.b_2 wifiIcon = a1.e_2.b(R.drawable.wifi_tethering_error, 0, composer);
            String noInternetBengali = "\u0987\u09a8\u09cd\u099f\u09be\u09b0\u09a8\u09c7\u099f \u09a8\u09c7\u0987";
            boolean bengali = lang.bengali;
            // iconDescription repeats the literal held by noInternetBengali instead of using the
            // variable, while title uses the variable. A change to that text has to be made in
            // both places.
            String iconDescription = bengali ? "\u0987\u09a8\u09cd\u099f\u09be\u09b0\u09a8\u09c7\u099f \u09a8\u09c7\u0987" : "No internet";
            long primary = AppColors.primary;
            H.X_2.a(wifiIcon, iconDescription, androidx.compose.foundation.layout.c_2.j(modifier, 38), primary, composer, 384, 0);
            composer.q(true);
            composer.q(true);
            x.s_2 textPolicy = x.q_2.a(x.j_2.g(dp10), centerHorizontally, composer, 54);
            int textHash = composer.N;
            L.m0_2 textLocals = composer.m();
            X.o_2 textMaterialized = X.a_2.c(composer, modifier);
            composer.X();
            if (composer.M_3) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            L.d_2.R(composer, setMeasurePolicy, textPolicy);
            L.d_2.R(composer, setLocals, textLocals);
            if (composer.M_3 || !Intrinsics.areEqual(composer.L(), textHash)) {
                B.b0_2.o(textHash, composer, textHash, setHash);
            }
            L.d_2.R(composer, setModifier, textMaterialized);
            String title = !bengali ? "No internet" : noInternetBengali;
            long titleSize = A3_2.b(26);
            K0.v_2 bold = K0.v_2.m;
            long textDark = AppColors.textDark;
            H.A1_2.b(title, null, textDark, titleSize, bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
            String message = bengali
                    ? "Wi-Fi \u09ac\u09be \u09ae\u09cb\u09ac\u09be\u0987\u09b2 \u09a1\u09c7\u099f\u09be \u099a\u09be\u09b2\u09c1 \u0986\u099b\u09c7 \u0995\u09bf\u09a8\u09be \u09a6\u09c7\u0996\u09c1\u09a8\u0964 \u09b8\u0982\u09af\u09cb\u0997 \u09ab\u09bf\u09b0\u09b2\u09c7 \u09af\u09c7\u0996\u09be\u09a8\u09c7 \u099b\u09bf\u09b2\u09c7\u09a8 \u09b8\u09c7\u0996\u09be\u09a8\u09c7\u0987 \u0996\u09c1\u09b2\u09ac\u09c7\u0964"
                    : "Check that Wi-Fi or mobile data is on. When the connection is back, the app opens right where you were.";
            long messageSize = A3_2.b(15);
            long messageLineHeight = A3_2.b(24);
            long bodyColor = AppColors.body;
            H.A1_2.b(message, null, bodyColor, messageSize, null, 0L, new Q0.i_2(3), messageLineHeight, 0, false, 0, 0, null, composer, 3072, 6, 129522);
            composer.q(true);
            composer.q(true);
            composer.U(575701499);
            // The extra button and its note appear only when ui.offlinePosAvailable is true. The
            // button is colored with textDark and white and runs ActionRunner(activity, 21). An 8
            // spacer follows it and a 16 spacer follows the note.
            if ((Boolean) ui.offlinePosAvailable.getValue()) {
                composer.U(575705054);
                boolean posKey = composer.h(activity);
                Object cachedPos = composer.L();
                if (posKey || cachedPos == empty) {
                    cachedPos = new ActionRunner(activity, 21);
                    composer.d0(cachedPos);
                }
                L3.a_2 openPos = (L3.a_2) cachedPos;
                composer.q(false);
                H.b0_2.b(openPos,
                        androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(modifier,
                        1.0F), 54), "pos_offline"), false, A.e_2.a(14), H.o_2.a(textDark, white, 0L, composer, 12), null, null, null,
                        T.f_2.b(1567545549, new DialogButtonContent(lang, 4), composer), composer, 805306416, 484);
                x.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifier, 8));
                String posNote = bengali
                        ? "\u0995\u09be\u0989\u09a8\u09cd\u099f\u09be\u09b0\u09c7\u09b0 \u09b8\u09c7\u09ad \u0995\u09b0\u09be \u0995\u09aa\u09bf \u0996\u09c1\u09b2\u09ac\u09c7\u0964 \u09ac\u09bf\u0995\u09cd\u09b0\u09bf \u09ab\u09cb\u09a8\u09c7 \u099c\u09ae\u09be \u09a5\u09be\u0995\u09ac\u09c7, \u09a8\u09c7\u099f \u09ab\u09bf\u09b0\u09b2\u09c7 \u09a8\u09bf\u099c\u09c7 \u09af\u09be\u09ac\u09c7\u0964"
                        : "Opens the counter's saved copy. Sales stay on this phone and go by themselves when the net is back.";
                X.o_2 noteModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                long noteSize = A3_2.b(13);
                long noteLineHeight = A3_2.b(19);
                H.A1_2.b(posNote, noteModifier, bodyColor, noteSize, null, 0L, new Q0.i_2(3), noteLineHeight, 0, false, 0, 0, null, composer, 3120, 6, 129520);
                x.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifier, 16));
            }
            composer.q(false);
            // Retry is disabled while a check runs and otherwise runs ActionRunner(activity, 22),
            // cached per activity. Its disabled color argument is primary at 0.75 alpha, matching
            // the login button.
            boolean retryEnabled = !ui.isCheckingConnection();
            X.o_2 retryModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(modifier,
                    1.0F), 54), "retry");
            A.d_2 retryShape = A.e_2.a(14);
            x.I_2 buttonPadding = H.o_2.a;
            H.n_2 retryColors = H.o_2.a(primary, white, e0.t_2.b(0.75F, primary), composer, 8);
            composer.U(575726168);
            boolean retryKey = composer.h(activity);
            Object cachedRetry = composer.L();
            if (retryKey || cachedRetry == empty) {
                cachedRetry = new ActionRunner(activity, 22);
                composer.d0(cachedRetry);
            }
            L3.a_2 onRetry = (L3.a_2) cachedRetry;
            composer.q(false);
            H.b0_2.b(onRetry, retryModifier, retryEnabled, retryShape, retryColors, null, null, null, T.f_2.b(1346038450, new AuthButtonContent(ui, lang, 3), composer), composer,
                    805306416, 480);
            x.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifier, dp10));
            String status;
            // While checking, the status line is a fixed string chosen by lang.bengali. Otherwise
            // both localized countdown strings are built from the seconds, and the English one
            // replaces the other only when lang.bengali is false.
            if (ui.isCheckingConnection()) {
                status = bengali ? "\u09a6\u09c7\u0996\u099b\u09bf\u2026" : "Checking\u2026";
            } else {
                int seconds = secondsLeft.h();
                String digits = String.valueOf(seconds);
                ArrayList chars = new ArrayList<>(digits.length());
                // Bengali digits for the countdown
                for (int index = 0; index < digits.length(); index++) {
                    char ch = digits.charAt(index);
                    // ':' is the character after '9', so the test accepts exactly '0' through '9'.
                    // ch - 48 turns them into indexes 0 through 9 of the ten-character table, and
                    // every other character passes through unchanged. For 10 seconds, "10" becomes
                    // table[1] followed by table[0].
                    if ('0' <= ch && ch < ':') {
                        ch = "\u09e6\u09e7\u09e8\u09e9\u09ea\u09eb\u09ec\u09ed\u09ee\u09ef".charAt(ch - 48);
                    }
                    chars.add(Character.valueOf(ch));
                }
                // The converted characters go to CollectionsKt.joinToString with an empty string as its second
                // argument, and B.b0_2.f places the result between a fixed prefix and suffix.
                status = B.b0_2.f("\u09a8\u09bf\u099c\u09c7 \u09a8\u09bf\u099c\u09c7 \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u09b9\u099a\u09cd\u099b\u09c7\u2026 ",
                        CollectionsKt.joinToString(chars, "", "", "", -1, "...", null), " \u09b8\u09c7\u0995\u09c7\u09a8\u09cd\u09a1");
                String englishStatus = B.b0_2.c(seconds, "Trying again by itself\u2026 ", " s");
                if (!bengali) {
                    status = englishStatus;
                }
            }
            X.o_2 statusModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            long statusSize = A3_2.b(13);
            H.A1_2.b(status, statusModifier, AppColors.hint, statusSize, null, 0L, new Q0.i_2(3), 0L, 0, false, 0, 0, null, composer, 3120, 0, 130544);
            // This closes the outer column; the status line is its last child.
            composer.q(true);
        }
        L.q0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new AppScreenContent(activity, ui, lang, changed, 4);
        }
    }

    /**
     * Shows BannerContent(2, palette) with animated entry (160) and exit (220) while a local
     * bannerVisible flag is true. The flag starts false and is given to SyncBannerEffect along
     * with ui. That effect is keyed on ui.syncActive, so banner visibility is a separate state
     * from the sync flag.
     */
    public static final void SyncStatusBanner(AppState ui, L.p_2 composer, int changed) {
        composer.W(-745686244);
        // When the caller left bits 6 clear, ui's flag (4 or 2) is added. The body is skipped only
        // when the two low bits of the result equal 2 and composer.C() returns true.
        if ((((changed & 6) == 0 ? (composer.h(ui) ? 4 : 2) | changed : changed) & 3) == 2 && composer.C()) {
            composer.P();
        } else {
            ScreenPalette palette = paletteFor(ui.dark);
            composer.U(-2053496828);
            Object cachedVisible = composer.L();
            L.V_2 empty = L.l_2.a;
            if (cachedVisible == empty) {
                // The visibility holder is created once with L.V_2.k as its second argument and
                // reused on every later pass.
                cachedVisible = L.d_2.J(Boolean.FALSE, L.V_2.k);
                composer.d0(cachedVisible);
            }
            L.b0_2 bannerVisible = (L.b0_2) cachedVisible;
            composer.q(false);
            Boolean syncing = (Boolean) ui.syncActive.getValue();
            composer.U(-2053494512);
            boolean uiKey = composer.h(ui);
            Object cachedEffect = composer.L();
            if (uiKey || cachedEffect == empty) {
                cachedEffect = new SyncBannerEffect(ui, bannerVisible, null);
                composer.d0(cachedEffect);
            }
            L3.e_2 bannerEffect = (L3.e_2) cachedEffect;
            composer.q(false);
            // L.d_2.e receives the effect with syncing as its key. The effect object itself is
            // rebuilt only when ui changes.
            L.d_2.e(composer, bannerEffect, syncing);
            androidx.compose.animation.a_2.b((Boolean) bannerVisible.getValue(), null, r.u_2.a(s.d_2.l(160, 6, null), 2),
                    r.u_2.b(s.d_2.l(220, 6, null), 2), null, T.f_2.b(-383416508, new LabelOrSkeletonContent(2, palette), composer), composer, 200064);
        }
        L.q0_2 scope = composer.u();
        if (scope != null) {
            // LogoutContent keeps ui and the raw changed value for the replay.
            scope.d = new SyncStatusBannerContent(ui, changed);
        }
    }

    /**
     * Draws the launch screen: a brand-colored box with two faint rings, a pulsing circle, a
     * centered logo tile with title and tagline, and a bottom footer with a moving bar and the
     * version label. Two values animate from one transition named "splash": barProgress from 0 to
     * 1 and pulse from 0.92 to 1.06.
     */
    public static final void SplashScreen(AppState ui, LocaleSettings lang, L.p_2 composer, int changed) {
        composer.W(-571409866);
        // Only lang's flag is computed here and ui gets none, so a change in ui alone does not
        // stop the skip. The mask 0x11 keeps bit 0 and 16, and a result of 16 means lang reported
        // no change.
        if (((changed | (composer.f(lang) ? 32 : 16)) & 0x11) == 16 && composer.C()) {
            composer.P();
        } else {
            // The bar spec wraps s.d_2.l(1100, 2, s.z_2.b) and the pulse spec wraps s.d_2.l(1600,
            // 6, null). Each goes through s.d_2.i with a different second argument, 1 for the bar
            // and 2 for the pulse.
            app.push.pulse.I_2 transition = s.d_2.j("splash", composer, 0);
            app.push.pulse.F_2 barProgress = s.d_2.d(transition, 0.0F, 1.0F, s.d_2.i(s.d_2.l(1100, 2, s.z_2.b), 1, 4), "bar", composer, 29112, 0);
            app.push.pulse.F_2 pulse = s.d_2.d(transition, 0.92F, 1.06F, s.d_2.i(s.d_2.l(1600, 6, null), 2, 4), "pulse", composer, 29112, 0);
            X.l_2 modifier = X.l_2.a;
            FillElement fillMax = androidx.compose.foundation.layout.c_2.c;
            long brand = AppColors.brand;
            e2.g_2 rectangle = app.canvas.L_2.a;
            X.o_2 background = androidx.compose.foundation.a_2.b(fillMax, brand, rectangle);
            composer.U(-1350065696);
            Object cachedInteraction = composer.L();
            L.V_2 empty = L.l_2.a;
            if (cachedInteraction == empty) {
                cachedInteraction = new w.j_2();
                composer.d0(cachedInteraction);
            }
            w.j_2 interactionSource = (w.j_2) cachedInteraction;
            composer.q(false);
            composer.U(-1350064229);
            Object cachedConsume = composer.L();
            if (cachedConsume == empty) {
                cachedConsume = new PrinterIconLambdas(0);
                composer.d0(cachedConsume);
            }
            L3.a_2 consumeClick = (L3.a_2) cachedConsume;
            composer.q(false);
            // The brand background gets a click handler from PrinterIconLambdas(0), created once,
            // exactly as on the offline screen.
            X.o_2 clickable = androidx.compose.foundation.a_2.e(background, interactionSource, null, false, null, consumeClick, 28);
            X.g_2 center = X.b_2.j;
            u0.u_2 rootPolicy = x.n_2.e(center, false);
            int rootHash = composer.N;
            L.m0_2 rootLocals = composer.m();
            X.o_2 rootMaterialized = X.a_2.c(composer, clickable);
            w0.l_2 nodeFactory = w0.g_2.b;
            composer.X();
            if (composer.M_3) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            w0.f_2 setMeasurePolicy = w0.g_2.e;
            L.d_2.R(composer, setMeasurePolicy, rootPolicy);
            w0.f_2 setLocals = w0.g_2.d;
            L.d_2.R(composer, setLocals, rootLocals);
            w0.f_2 setHash = w0.g_2.f;
            if (composer.M_3 || !Intrinsics.areEqual(composer.L(), rootHash)) {
                B.b0_2.o(rootHash, composer, rootHash, setHash);
            }
            w0.f_2 setModifier = w0.g_2.c;
            L.d_2.R(composer, setModifier, rootMaterialized);
            androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
            X.o_2 outerRingSize = androidx.compose.foundation.layout.c_2.j(modifier, 620);
            float ringWidth = 1;
            long white = e0.t_2.c;
            long outerRingColor = e0.t_2.b(0.1F, white);
            A.d_2 circle = A.e_2.a;
            app.canvas.T_2 outerBrush = new app.canvas.T_2(outerRingColor);
            // The rings are 620 and 440 wide with borders 1 wide, at 0.1 and 0.14 white alpha.
            // They have no fill and are emitted before the pulse circle and the content.
            x.n_2.a(outerRingSize.e(new BorderModifierNodeElement(ringWidth, outerBrush, circle)), composer, 0);
            X.o_2 innerRingSize = androidx.compose.foundation.layout.c_2.j(modifier, 440);
            long innerRingColor = e0.t_2.b(0.14F, white);
            app.canvas.T_2 innerBrush = new app.canvas.T_2(innerRingColor);
            x.n_2.a(innerRingSize.e(new BorderModifierNodeElement(ringWidth, innerBrush, circle)), composer, 0);
            // The pulsing circle's size is pulse times 280. It moves between 257.6 at 0.92 and
            // 296.8 at 1.06, and it is read on every pass.
            x.n_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.j(modifier,
                    ((Number) pulse.i.getValue()).floatValue() * 280), AppColors.brandLight, circle), composer, 0);
            X.e_2 centerHorizontally = X.b_2.s;
            x.s_2 contentPolicy = x.q_2.a(x.j_2.g(22), centerHorizontally, composer, 54);
            int contentHash = composer.N;
            L.m0_2 contentLocals = composer.m();
            X.o_2 contentMaterialized = X.a_2.c(composer, modifier);
            composer.X();
            if (composer.M_3) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            L.d_2.R(composer, setMeasurePolicy, contentPolicy);
            L.d_2.R(composer, setLocals, contentLocals);
            if (composer.M_3 || !Intrinsics.areEqual(composer.L(), contentHash)) {
                B.b0_2.o(contentHash, composer, contentHash, setHash);
            }
            L.d_2.R(composer, setModifier, contentMaterialized);
            X.o_2 logoSize = androidx.compose.foundation.layout.c_2.j(modifier, 112);
            float dp32 = 32;
            // The logo tile is 112 with 32 corners, goes through X3_2.a with 24, and holds an 84
            // image. This is the only logo call in this file that passes a description string; the
            // login and top-bar logos pass null.
            X.o_2 logoBox = androidx.compose.foundation.a_2.b(X3_2.a(logoSize, 24, A.e_2.a(dp32), app.canvas.L_2.c(1493375036), 0L, 20),
                    white, A.e_2.a(dp32));
            u0.u_2 logoPolicy = x.n_2.e(center, false);
            int logoHash = composer.N;
            L.m0_2 logoLocals = composer.m();
            X.o_2 logoMaterialized = X.a_2.c(composer, logoBox);
            composer.X();
            if (composer.M_3) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            L.d_2.R(composer, setMeasurePolicy, logoPolicy);
            L.d_2.R(composer, setLocals, logoLocals);
            if (composer.M_3 || !Intrinsics.areEqual(composer.L(), logoHash)) {
                B.b0_2.o(logoHash, composer, logoHash, setHash);
            }
            L.d_2.R(composer, setModifier, logoMaterialized);
            j5.a(a1.e_2.b(R.drawable.logo, 0, composer), "Storefy logo", androidx.compose.foundation.layout.c_2.j(modifier, 84), null,
                    null, 0.0F, composer, 432);
            composer.q(true);
            x.s_2 titlePolicy = x.q_2.a(x.j_2.g(6), centerHorizontally, composer, 54);
            int titleHash = composer.N;
            L.m0_2 titleLocals = composer.m();
            X.o_2 titleMaterialized = X.a_2.c(composer, modifier);
            composer.X();
            if (composer.M_3) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            L.d_2.R(composer, setMeasurePolicy, titlePolicy);
            L.d_2.R(composer, setLocals, titleLocals);
            if (composer.M_3 || !Intrinsics.areEqual(composer.L(), titleHash)) {
                B.b0_2.o(titleHash, composer, titleHash, setHash);
            }
            L.d_2.R(composer, setModifier, titleMaterialized);
            H.A1_2.b("Storefy", null, white, A3_2.b(34), K0.v_2.m, A3_2.a(-0.5), null, 0L, 0, false, 0, 0, null, composer,
                    200070, 0, 130898);
            H.A1_2.b(lang.bengali
                    ? "\u0986\u09aa\u09a8\u09be\u09b0 \u09ac\u09cd\u09af\u09ac\u09b8\u09be, \u0986\u09aa\u09a8\u09be\u09b0 \u09b9\u09be\u09a4\u09c7"
                    : "Your business, in your hand", null, AppColors.subtitle, A3_2.b(16), null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 3072, 0, 131058);
            composer.q(true);
            composer.q(true);
            // The footer is aligned to X.b_2.m through boxScope, passed through x.c_2.e, padded 64
            // on its last side, and stacks its children 14 apart.
            X.o_2 footerModifier = androidx.compose.foundation.layout.b_2.j(x.c_2.e(boxScope.a(modifier, X.b_2.m)), 0.0F, 0.0F, 0.0F, 64, 7);
            x.s_2 footerPolicy = x.q_2.a(x.j_2.g(14), centerHorizontally, composer, 54);
            int footerHash = composer.N;
            L.m0_2 footerLocals = composer.m();
            X.o_2 footerMaterialized = X.a_2.c(composer, footerModifier);
            composer.X();
            if (composer.M_3) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            L.d_2.R(composer, setMeasurePolicy, footerPolicy);
            L.d_2.R(composer, setLocals, footerLocals);
            if (composer.M_3 || !Intrinsics.areEqual(composer.L(), footerHash)) {
                B.b0_2.o(footerHash, composer, footerHash, setHash);
            }
            L.d_2.R(composer, setModifier, footerMaterialized);
            X.o_2 trackWidth = androidx.compose.foundation.layout.c_2.m(modifier, 120);
            float dp4 = 4;
            // The track is 120 by 4 with 4 corners at 0.2 white alpha. The moving bar inside it is
            // 48 by 4 in solid white.
            X.o_2 track = androidx.compose.foundation.a_2.b(W3_2.a(androidx.compose.foundation.layout.c_2.e(trackWidth, dp4),
                    A.e_2.a(dp4)), e0.t_2.b(0.2F, white), rectangle);
            u0.u_2 trackPolicy = x.n_2.e(X.b_2.f, false);
            int trackHash = composer.N;
            L.m0_2 trackLocals = composer.m();
            X.o_2 trackMaterialized = X.a_2.c(composer, track);
            composer.X();
            if (composer.M_3) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            L.d_2.R(composer, setMeasurePolicy, trackPolicy);
            L.d_2.R(composer, setLocals, trackLocals);
            if (composer.M_3 || !Intrinsics.areEqual(composer.L(), trackHash)) {
                B.b0_2.o(trackHash, composer, trackHash, setHash);
            }
            L.d_2.R(composer, setModifier, trackMaterialized);
            composer.U(1542666675);
            boolean progressKey = composer.f(barProgress);
            Object cachedOffset = composer.L();
            // The bar's offset is given as a lambda, ActionHandler(4, barProgress), rather than a
            // number. It is rebuilt only when composer.f(barProgress) reports a change.
            if (progressKey || cachedOffset == empty) {
                cachedOffset = new ActionHandler(4, barProgress);
                composer.d0(cachedOffset);
            }
            L3.c_2 barOffset = (L3.c_2) cachedOffset;
            composer.q(false);
            x.n_2.a(androidx.compose.foundation.a_2.b(W3_2.a(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.layout.b_2.c(barOffset),
                    48), dp4), A.e_2.a(dp4)), white, rectangle), composer, 0);
            composer.q(true);
            String version = "2.0.5";
            if (StringsKt.endsWith("2.0.5", "-debug", false)) {
                version = "2.0.5".substring(0, -1);
            }
            H.A1_2.b("v".concat(version), null, AppColors.version, A3_2.b(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0,
                    131058);
            composer.q(true);
            composer.q(true);
        }
        L.q0_2 scope = composer.u();
        if (scope != null) {
            // DispatchLambda with tag 3 keeps changed, ui and lang for the replay.
            scope.d = new DispatchLambda(changed, 3, ui, lang);
        }
    }

    /**
     * Draws a divider and a 64-high row of tab items. Each item has an animated pill around a 22
     * icon and an 11.5 label. The item list comes from UrlRouter.tabsFor(ui.getBusinessType()) and
     * NavTab.More through y3.k_2.u. Tapping an item runs TabClickAction with the haptics object
     * from composer.k(x0.h0_2.j), the activity and that tab.
     */
    public static final void BottomNavBar(MainActivity activity, AppState ui, LocaleSettings lang, L.p_2 composer, int changed) {
        composer.W(-174174281);
        if (((changed | (composer.h(activity) ? 4 : 2) | (composer.h(ui) ? 32 : 16) | (composer.f(lang) ? 256 : 128)) & 0x93) == 146 && composer.C()) {
            composer.P();
        } else {
            ScreenPalette palette = paletteFor(ui.dark);
            m0.a_2 haptics = (m0.a_2) composer.k(x0.h0_2.j);
            boolean menuOpen = ui.isMenuOpen();
            NavTab more = NavTab.More;
            NavTab selected;
            // More is chosen whenever the menu is open or ui.isMoreSelected() is true. Otherwise
            // Home is chosen when the home overlay shows, and else whatever UrlRouter.currentTab
            // returns for the URL and business type. No item is highlighted unless one of the
            // drawn tabs equals that result.
            if (!menuOpen && !ui.isMoreSelected()) {
                if (ui.isHomeShown()) {
                    selected = NavTab.Home;
                } else {
                    Regex pattern = UrlRouter.URL_SCHEME_PATTERN;
                    selected = UrlRouter.findNavItem(ui.getCurrentUrl(), ui.getBusinessType());
                }
            } else {
                selected = more;
            }
            Regex pattern = UrlRouter.URL_SCHEME_PATTERN;
            Iterable tabEntries = UrlRouter.getNavItems(ui.getBusinessType());
            // Only the first component of each pair from tabsFor is kept. The list is presized
            // with CollectionsKt.collectionSizeOrDefault(tabEntries, 10) before the loop fills it.
            ArrayList tabs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tabEntries, 10));
            for (Pair entry : (Iterable<Pair>) tabEntries) {
                tabs.add((NavTab) entry.getFirst());
            }
            ArrayList allTabs = y3.k_2.u(tabs, more);
            X.l_2 modifier = X.l_2.a;
            X.o_2 fillWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            e2.g_2 rectangle = app.canvas.L_2.a;
            X.o_2 barBackground = androidx.compose.foundation.a_2.b(fillWidth, palette.background, rectangle);
            x.s_2 columnPolicy = x.q_2.a(x.j_2.c, X.b_2.r, composer, 0);
            int columnHash = composer.N;
            L.m0_2 columnLocals = composer.m();
            X.o_2 columnMaterialized = X.a_2.c(composer, barBackground);
            w0.l_2 nodeFactory = w0.g_2.b;
            composer.X();
            if (composer.M_3) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            w0.f_2 setMeasurePolicy = w0.g_2.e;
            L.d_2.R(composer, setMeasurePolicy, columnPolicy);
            w0.f_2 setLocals = w0.g_2.d;
            L.d_2.R(composer, setLocals, columnLocals);
            w0.f_2 setHash = w0.g_2.f;
            if (composer.M_3 || !Intrinsics.areEqual(composer.L(), columnHash)) {
                B.b0_2.o(columnHash, composer, columnHash, setHash);
            }
            w0.f_2 setModifier = w0.g_2.c;
            L.d_2.R(composer, setModifier, columnMaterialized);
            // A divider 1 thick in palette.divider comes first in the column, before the tab row.
            H.b0_2.c(null, 1, palette.divider, composer, 48, 1);
            X.o_2 rowModifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.c_2.e(x.c_2.e(androidx.compose.foundation.layout.c_2.c(modifier,
                    1.0F)), 64), 4, 0.0F, 2);
            X.f_2 centerVertically = X.b_2.p;
            x.N_2 rowPolicy = x.M_2.a(x.j_2.a, centerVertically, composer, 48);
            int rowHash = composer.N;
            L.m0_2 rowLocals = composer.m();
            X.o_2 rowMaterialized = X.a_2.c(composer, rowModifier);
            composer.X();
            if (composer.M_3) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            L.d_2.R(composer, setMeasurePolicy, rowPolicy);
            L.d_2.R(composer, setLocals, rowLocals);
            if (composer.M_3 || !Intrinsics.areEqual(composer.L(), rowHash)) {
                B.b0_2.o(rowHash, composer, rowHash, setHash);
            }
            L.d_2.R(composer, setModifier, rowMaterialized);
            composer.U(-613885342);
            for (NavTab tab : (ArrayList<NavTab>) allTabs) {
                boolean isSelected = tab == selected;
                int ordinal = tab.ordinal();
                boolean bengali = lang.bengali;
                Triple tabInfo;
                // Ordinals 0 to 5 each map to an icon resource, a label chosen by lang.bengali and
                // a tag string. Any other ordinal throws NoWhenBranchMatchedException, so a new NavTab constant needs a
                // branch here before it can reach the bar.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal != 4) {
                                    if (ordinal != 5) {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                    tabInfo = new Triple(R.drawable.ic_tab_more, bengali ? "\u0986\u09b0\u0993" : "More", "tabMore");
                                } else {
                                    tabInfo = new Triple(R.drawable.ic_tab_kitchen, bengali ? "\u0995\u09bf\u099a\u09c7\u09a8" : "Kitchen",
                                            "tabKitchen");
                                }
                            } else {
                                tabInfo = new Triple(R.drawable.ic_tab_products, bengali ? "\u09aa\u09a3\u09cd\u09af" : "Products", "tabProducts");
                            }
                        } else {
                            tabInfo = new Triple(R.drawable.ic_tab_pos, bengali ? "\u09ac\u09bf\u0995\u09cd\u09b0\u09bf" : "POS", "tabPos");
                        }
                    } else {
                        tabInfo = new Triple(R.drawable.ic_tab_orders, bengali ? "\u0985\u09b0\u09cd\u09a1\u09be\u09b0" : "Orders", "tabOrders");
                    }
                } else {
                    tabInfo = new Triple(R.drawable.ic_tab_home, bengali ? "\u09b9\u09cb\u09ae" : "Home", "tabHome");
                }
                int iconRes = (Integer) tabInfo.getFirst();
                String label = (String) tabInfo.getSecond();
                String testTag = (String) tabInfo.getThird();
                // The indicator width animates to 56 for the selected tab and to 32 otherwise,
                // with a 220 spec. The pill is 30 high with corner 15, which is half its height.
                L.P0_2 indicatorWidth = s.g_2.a(isSelected ? (float) 56 : 32, s.d_2.l(220, 6, null), composer, 432, 8);
                X.o_2 itemBase = x.O_2.a().e(androidx.compose.foundation.layout.c_2.b);
                composer.U(-1214556792);
                Object cachedInteraction = composer.L();
                L.V_2 empty = L.l_2.a;
                if (cachedInteraction == empty) {
                    cachedInteraction = new w.j_2();
                    composer.d0(cachedInteraction);
                }
                w.j_2 interactionSource = (w.j_2) cachedInteraction;
                composer.q(false);
                D0.e_2 tabRole = new D0.e_2(4);
                composer.U(-1214553547);
                // The click handler is keyed on haptics, activity and tab. The interaction source
                // belongs to each item and is created once.
                boolean clickKeys = composer.h(haptics) | composer.h(activity) | composer.f(tab);
                Object cachedClick = composer.L();
                if (clickKeys || cachedClick == empty) {
                    cachedClick = new TabClickAction(haptics, activity, tab, 2);
                    composer.d0(cachedClick);
                }
                L3.a_2 onTabClick = (L3.a_2) cachedClick;
                composer.q(false);
                X.o_2 clickable = androidx.compose.foundation.a_2.e(itemBase, interactionSource, null, false, tabRole, onTabClick, 12);
                composer.U(-1214549554);
                // The semantics lambda is rebuilt when the selected state or the label changes.
                // The tag string is applied after semantics, on the outermost modifier.
                boolean semanticsKeys = composer.g(isSelected) | composer.f(label);
                Object cachedSemantics = composer.L();
                if (semanticsKeys || cachedSemantics == empty) {
                    cachedSemantics = new TabSemantics(label, isSelected);
                    composer.d0(cachedSemantics);
                }
                L3.c_2 tabSemantics = (L3.c_2) cachedSemantics;
                composer.q(false);
                X.o_2 itemModifier = androidx.compose.ui.platform.a_2.a(D0.i_2.a(clickable, false, tabSemantics), testTag);
                X.e_2 centerHorizontally = X.b_2.s;
                x.s_2 itemPolicy = x.q_2.a(x.j_2.d, centerHorizontally, composer, 54);
                int itemHash = composer.N;
                L.m0_2 itemLocals = composer.m();
                X.o_2 itemMaterialized = X.a_2.c(composer, itemModifier);
                w0.l_2 itemFactory = w0.g_2.b;
                composer.X();
                if (composer.M_3) {
                    composer.l(itemFactory);
                } else {
                    composer.g0();
                }
                w0.f_2 itemSetPolicy = w0.g_2.e;
                L.d_2.R(composer, itemSetPolicy, itemPolicy);
                w0.f_2 itemSetLocals = w0.g_2.d;
                L.d_2.R(composer, itemSetLocals, itemLocals);
                w0.f_2 itemSetHash = w0.g_2.f;
                if (composer.M_3 || !Intrinsics.areEqual(composer.L(), itemHash)) {
                    B.b0_2.o(itemHash, composer, itemHash, itemSetHash);
                }
                w0.f_2 itemSetModifier = w0.g_2.c;
                L.d_2.R(composer, itemSetModifier, itemMaterialized);
                X.o_2 pill = androidx.compose.foundation.a_2.b(W3_2.a(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.m(modifier,
                        ((R0.e_2) indicatorWidth.getValue()).f), 30), A.e_2.a(15)), isSelected ? e0.t_2.b(0.12F, AppColors.primary) : e0.t_2.f, rectangle);
                u0.u_2 pillPolicy = x.n_2.e(X.b_2.j, false);
                int pillHash = composer.N;
                L.m0_2 pillLocals = composer.m();
                X.o_2 pillMaterialized = X.a_2.c(composer, pill);
                composer.X();
                if (composer.M_3) {
                    composer.l(itemFactory);
                } else {
                    composer.g0();
                }
                L.d_2.R(composer, itemSetPolicy, pillPolicy);
                L.d_2.R(composer, itemSetLocals, pillLocals);
                if (composer.M_3 || !Intrinsics.areEqual(composer.L(), pillHash)) {
                    B.b0_2.o(pillHash, composer, pillHash, itemSetHash);
                }
                L.d_2.R(composer, itemSetModifier, pillMaterialized);
                j0.b_2 icon = a1.e_2.b(iconRes, 0, composer);
                long textColor = palette.mutedText;
                long accent = palette.accent;
                // The icon and label both use palette.accent when selected and palette.mutedText
                // otherwise. textColor is overwritten only after the icon is drawn, and the label
                // also changes weight from K0.v_2.k to K0.v_2.l.
                long iconColor = isSelected ? accent : textColor;
                H.X_2.a(icon, null, androidx.compose.foundation.layout.c_2.j(modifier, 22), iconColor, composer, 432, 0);
                composer.q(true);
                x.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifier, 3));
                long labelSize = A3_2.a(11.5);
                if (isSelected) {
                    textColor = accent;
                }
                H.A1_2.b(label, null, textColor, labelSize, isSelected ? K0.v_2.l : K0.v_2.k, 0L, null, 0L, 0, false, 1, 0, null, composer, 3072, 3072,
                        122834);
                composer.q(true);
            }
            // These calls close the loop group, then the row, then the column, in that order.
            composer.q(false);
            composer.q(true);
            composer.q(true);
        }
        L.q0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new AppScreenContent(activity, ui, lang, changed, 6);
        }
    }

    /**
     * Draws a 56-high row with either a back button or a logo tile, then a title and a bell
     * button, followed by a divider. The background is palette.background and x.c_2.f is applied
     * after it. WebAppScreen calls this only on the web screen.
     */
    public static final void TopBar(MainActivity activity, AppState ui, LocaleSettings lang, L.p_2 composer, int changed) {
        composer.W(995247607);
        if (((changed | (composer.h(activity) ? 4 : 2) | (composer.h(ui) ? 32 : 16) | (composer.f(lang) ? 256 : 128)) & 0x93) == 146 && composer.C()) {
            composer.P();
        } else {
            ScreenPalette palette = paletteFor(ui.dark);
            Regex pattern = UrlRouter.URL_SCHEME_PATTERN;
            // The back button needs ui.canGoBack and a page that is not the root. A top-level URL
            // for the business type counts as root, and so does the home overlay, so back stays
            // hidden there even when history exists.
            boolean atRoot = UrlRouter.hasNavPath(ui.getCurrentUrl(), ui.getBusinessType()) || ui.isHomeShown();
            boolean showBack = (Boolean) ui.canGoBack.getValue() && !atRoot;
            NavTab tab = UrlRouter.findNavItem(ui.getCurrentUrl(), ui.getBusinessType());
            boolean homeShown = ui.isHomeShown();
            String home = "Home";
            boolean bengali = lang.bengali;
            String title;
            // On home, the title is the shop name when a shop exists and its name is non-empty,
            // else the Home word. Off home, it is ui.pageTitle when non-empty, else a word for the
            // current tab. For example, an empty page title with tab Orders (ordinal 1) gives
            // "Orders", while a null tab becomes -1 and falls through to the brand name.
            if (homeShown) {
                ShopDataSnapshot shop = ui.getShop();
                if (shop != null) {
                    title = shop.shop;
                    // An empty name is mapped to null so the next check falls back to the Home
                    // word in the same step as a missing one.
                    if (title.length() == 0) {
                        title = null;
                    }
                    if (title == null) {
                        title = bengali ? "\u09b9\u09cb\u09ae" : home;
                    }
                } else {
                    title = bengali ? "\u09b9\u09cb\u09ae" : home;
                }
            } else {
                title = (String) ui.pageTitle.getValue();
                if (title.length() == 0) {
                    int tabIndex;
                    if (tab == null) {
                        tabIndex = -1;
                    } else {
                        tabIndex = tab.ordinal();
                    }
                    // Ordinal 5 has no branch here, while BottomNavBar maps it to the More item.
                    // That tab, like a null tab, therefore gets the brand name as title.
                    if (tabIndex != 0) {
                        if (tabIndex != 1) {
                            if (tabIndex != 2) {
                                if (tabIndex != 3) {
                                    if (tabIndex != 4) {
                                        if (bengali) {
                                            title = "\u09b8\u09cd\u099f\u09cb\u09b0\u09ab\u09be\u0987";
                                        } else {
                                            title = "Storefy";
                                        }
                                    } else if (bengali) {
                                        title = "\u0995\u09bf\u099a\u09c7\u09a8";
                                    } else {
                                        title = "Kitchen";
                                    }
                                } else if (bengali) {
                                    title = "\u09aa\u09a3\u09cd\u09af";
                                } else {
                                    title = "Products";
                                }
                            } else if (bengali) {
                                title = "\u09ac\u09bf\u0995\u09cd\u09b0\u09bf";
                            } else {
                                title = "POS";
                            }
                        } else if (bengali) {
                            title = "\u0985\u09b0\u09cd\u09a1\u09be\u09b0";
                        } else {
                            title = "Orders";
                        }
                    } else {
                        title = bengali ? "\u09b9\u09cb\u09ae" : home;
                    }
                }
            }
            X.l_2 modifier = X.l_2.a;
            X.o_2 fillWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            e2.g_2 rectangle = app.canvas.L_2.a;
            X.o_2 barModifier = x.c_2.f(androidx.compose.foundation.a_2.b(fillWidth, palette.background, rectangle));
            x.s_2 columnPolicy = x.q_2.a(x.j_2.c, X.b_2.r, composer, 0);
            int columnHash = composer.N;
            L.m0_2 columnLocals = composer.m();
            X.o_2 columnMaterialized = X.a_2.c(composer, barModifier);
            w0.l_2 nodeFactory = w0.g_2.b;
            composer.X();
            if (composer.M_3) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            w0.f_2 setMeasurePolicy = w0.g_2.e;
            L.d_2.R(composer, setMeasurePolicy, columnPolicy);
            w0.f_2 setLocals = w0.g_2.d;
            L.d_2.R(composer, setLocals, columnLocals);
            w0.f_2 setHash = w0.g_2.f;
            if (composer.M_3 || !Intrinsics.areEqual(composer.L(), columnHash)) {
                B.b0_2.o(columnHash, composer, columnHash, setHash);
            }
            w0.f_2 setModifier = w0.g_2.c;
            L.d_2.R(composer, setModifier, columnMaterialized);
            X.o_2 rowModifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(modifier,
                    1.0F), 56), 4, 0.0F, 2);
            X.f_2 centerVertically = X.b_2.p;
            x.N_2 rowPolicy = x.M_2.a(x.j_2.a, centerVertically, composer, 48);
            int rowHash = composer.N;
            L.m0_2 rowLocals = composer.m();
            X.o_2 rowMaterialized = X.a_2.c(composer, rowModifier);
            composer.X();
            if (composer.M_3) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            L.d_2.R(composer, setMeasurePolicy, rowPolicy);
            L.d_2.R(composer, setLocals, rowLocals);
            if (composer.M_3 || !Intrinsics.areEqual(composer.L(), rowHash)) {
                B.b0_2.o(rowHash, composer, rowHash, setHash);
            }
            L.d_2.R(composer, setModifier, rowMaterialized);
            L.V_2 empty = L.l_2.a;
            // With back shown, the back button runs ActionRunner(activity, 19), cached per
            // activity. Otherwise a 32 tile in palette.divider with 10 corners, padded 12 and 10,
            // holds a 22 image.
            if (showBack) {
                composer.U(687061833);
                composer.U(160711634);
                boolean backKey = composer.h(activity);
                Object cachedBack = composer.L();
                if (backKey || cachedBack == empty) {
                    cachedBack = new ActionRunner(activity, 19);
                    composer.d0(cachedBack);
                }
                L3.a_2 onBack = (L3.a_2) cachedBack;
                composer.q(false);
                H.b0_2.d(onBack, androidx.compose.ui.platform.a_2.a(modifier, "barBack"), false, null,
                        T.f_2.b(903268325, new LocalizedSlotContent(lang, palette, 3), composer), composer, 196656, 28);
                composer.q(false);
            } else {
                composer.U(687314049);
                float dp10 = 10;
                X.o_2 logoSize = androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.b_2.j(modifier, 12,
                        0.0F, dp10, 0.0F, 10), 32);
                A.d_2 logoShape = A.e_2.a(dp10);
                X.o_2 logoBox = androidx.compose.foundation.a_2.b(logoSize, palette.divider, logoShape);
                u0.u_2 logoPolicy = x.n_2.e(X.b_2.j, false);
                int logoHash = composer.N;
                L.m0_2 logoLocals = composer.m();
                X.o_2 logoMaterialized = X.a_2.c(composer, logoBox);
                composer.X();
                if (composer.M_3) {
                    composer.l(nodeFactory);
                } else {
                    composer.g0();
                }
                L.d_2.R(composer, setMeasurePolicy, logoPolicy);
                L.d_2.R(composer, setLocals, logoLocals);
                if (composer.M_3 || !Intrinsics.areEqual(composer.L(), logoHash)) {
                    B.b0_2.o(logoHash, composer, logoHash, setHash);
                }
                L.d_2.R(composer, setModifier, logoMaterialized);
                j5.a(a1.e_2.b(R.drawable.logo, 0, composer), null, androidx.compose.foundation.layout.c_2.j(modifier, 22), null, null,
                        0.0F, composer, 432);
                composer.q(true);
                composer.q(false);
            }
            long titleSize = A3_2.b(18);
            K0.v_2 semiBold = K0.v_2.l;
            // The title gets 2 extra start padding only when the back button is shown. It is
            // tagged "barTitle" and drawn in palette.text at 18 with K0.v_2.l.
            H.A1_2.b(title,
                    androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.b_2.j(x.O_2.a(),
                    showBack ? (float) 2 : 0, 0.0F, 0.0F, 0.0F, 14), "barTitle"), palette.text, titleSize, semiBold, 0L, null, 0L, 2, false,
                    1, 0, null, composer, 199680, 3120, 120784);
            composer.U(160737869);
            // The bell button is always present and runs ActionRunner(activity, 20), cached per
            // activity.
            boolean bellKey = composer.h(activity);
            Object cachedBell = composer.L();
            if (bellKey || cachedBell == empty) {
                cachedBell = new ActionRunner(activity, 20);
                composer.d0(cachedBell);
            }
            L3.a_2 onBell = (L3.a_2) cachedBell;
            composer.q(false);
            H.b0_2.d(onBell, androidx.compose.ui.platform.a_2.a(modifier, "barBell"), false, null,
                    T.f_2.b(159134240, new LocalizedSlotContent(lang, palette, 4), composer), composer, 196656, 28);
            composer.q(true);
            H.b0_2.c(null, 1, palette.divider, composer, 48, 1);
            composer.q(true);
        }
        L.q0_2 scope = composer.u();
        if (scope != null) {
            // AppScreenContent with tag 2 keeps activity, ui, lang and the raw changed value.
            scope.d = new AppScreenContent(activity, ui, lang, changed, 2);
        }
    }

    /**
     * Forwards to IconLabel with changed set to 24576, which has both tag-slot bits (8192 and
     * 16384). Bit 8192 is part of IconLabel's skip test, so calls through here can skip when the
     * other arguments report no change.
     */
    public static final void IconLabelDefault(int iconRes, String label, e0.t_2 tint, ScreenPalette palette, String tag, L3.a_2 onClick, L.p_2 composer, int defaults) {
        IconLabel(iconRes, label, tint, palette, tag, onClick, composer, 24576, defaults);
    }

    /**
     * Returns a new ScreenPalette on each call. Dark mode uses ten literal colors. Light mode uses
     * white, AppColors values and three literals, with white repeated in the eighth slot and the
     * seventh literal repeated in the tenth. Arguments are positional, so a new ScreenPalette field
     * has to be added to both constructor calls in matching order.
     */
    public static final ScreenPalette paletteFor(boolean dark) {
        if (dark) {
            return new ScreenPalette(app.canvas.L_2.d(4279179050L), app.canvas.L_2.d(4293060848L), app.canvas.L_2.d(4291548641L),
                    app.canvas.L_2.d(4287931320L), app.canvas.L_2.d(4280166715L), app.canvas.L_2.d(4284524026L), app.canvas.L_2.d(4278915616L),
                    app.canvas.L_2.d(4279310894L), app.canvas.L_2.d(4279969080L), app.canvas.L_2.d(4280693322L));
        }
        long white = e0.t_2.c;
        return new ScreenPalette(white, AppColors.textDark, AppColors.label, AppColors.hint, AppColors.surfaceLight, AppColors.primary, app.canvas.L_2.d(4294375675L), white,
                app.canvas.L_2.d(4293521140L), app.canvas.L_2.d(4294375675L));
    }

    /**
     * Builds text-field colors from the base set returned by H.L0_2.c and overrides a few of them.
     * Text uses AppColors.textDark, the focused container white, the unfocused container
     * AppColors.inputBackground, the cursor AppColors.primary, and the indicators focusedBorder,
     * border and errorBorder. It is called once per field, so email and password each get their
     * own instance.
     */
    public static final H.w1_2 rememberTextStyles(L.p_2 composer) {
        composer.U(-979290454);
        H.L0_2 defaults = H.L0_2.a;
        long focusedBorder = AppColors.focusedBorder;
        long border = AppColors.border;
        long errorBorder = AppColors.errorBorder;
        long white = e0.t_2.c;
        long inputBackground = AppColors.inputBackground;
        long textDark = AppColors.textDark;
        long primary = AppColors.primary;
        long unspecified = e0.t_2.g;
        H.w1_2 base = H.L0_2.c((H.F_2) composer.k(H.H_2.a), composer);
        // 16L is the unspecified color; such values fall back to the base colors
        int textCompare = textDark < 16L ? -1 : textDark == 16L ? 0 : 1;
        // textCompare is a three-way comparison against 16L, but only its zero case matters. Both
        // text colors fall back to base.a and base.b only when textDark equals 16L exactly.
        long focusedTextColor;
        if (textCompare != 0) {
            focusedTextColor = textDark;
        } else {
            focusedTextColor = base.a;
        }
        long unfocusedTextColor = textCompare == 0 ? base.b : textDark;
        // Every slot fed from unspecified takes e0.t_2.g unless that value is 16L, in which case
        // the matching base field is used. When e0.t_2.g is 16L, all of those slots keep the base
        // colors.
        long disabledTextColor = unspecified != 16L ? unspecified : base.c;
        long errorTextColor = unspecified != 16L ? unspecified : base.d;
        long focusedContainerColor = white == 16L ? base.e : white;
        long unfocusedContainerColor = inputBackground == 16L ? base.f : inputBackground;
        long disabledContainerColor = unspecified != 16L ? unspecified : base.g;
        long errorContainerColor = unspecified != 16L ? unspecified : base.h;
        long cursorColor = primary == 16L ? base.i : primary;
        long errorCursorColor = unspecified != 16L ? unspecified : base.j;
        long focusedIndicatorColor = focusedBorder != 16L ? focusedBorder : base.l;
        long unfocusedIndicatorColor = border != 16L ? border : base.m;
        long disabledIndicatorColor = unspecified != 16L ? unspecified : base.n;
        long errorIndicatorColor = errorBorder == 16L ? base.o : errorBorder;
        long focusedLeadingColor = unspecified != 16L ? unspecified : base.p;
        long unfocusedLeadingColor = unspecified != 16L ? unspecified : base.q;
        long disabledLeadingColor = unspecified != 16L ? unspecified : base.r_3;
        long errorLeadingColor = unspecified != 16L ? unspecified : base.s;
        long focusedTrailingColor = unspecified != 16L ? unspecified : base.t;
        long unfocusedTrailingColor = unspecified != 16L ? unspecified : base.u;
        long disabledTrailingColor = unspecified != 16L ? unspecified : base.v;
        long errorTrailingColor = unspecified != 16L ? unspecified : base.w;
        long focusedLabelColor = unspecified != 16L ? unspecified : base.x;
        long unfocusedLabelColor = unspecified != 16L ? unspecified : base.y;
        long disabledLabelColor = unspecified != 16L ? unspecified : base.z;
        long errorLabelColor = unspecified != 16L ? unspecified : base.A;
        long focusedPlaceholderColor = unspecified != 16L ? unspecified : base.B;
        long unfocusedPlaceholderColor = unspecified != 16L ? unspecified : base.C;
        long disabledPlaceholderColor = unspecified != 16L ? unspecified : base.D;
        long errorPlaceholderColor = unspecified != 16L ? unspecified : base.E;
        long focusedSupportingColor = unspecified != 16L ? unspecified : base.F;
        long unfocusedSupportingColor = unspecified != 16L ? unspecified : base.G;
        long disabledSupportingColor = unspecified != 16L ? unspecified : base.H;
        long errorSupportingColor = unspecified != 16L ? unspecified : base.I;
        long focusedPrefixColor = unspecified != 16L ? unspecified : base.J;
        long unfocusedPrefixColor = unspecified != 16L ? unspecified : base.K;
        long disabledPrefixColor = unspecified != 16L ? unspecified : base.L;
        long errorPrefixColor = unspecified != 16L ? unspecified : base.M;
        long focusedSuffixColor = unspecified != 16L ? unspecified : base.N;
        long unfocusedSuffixColor = unspecified != 16L ? unspecified : base.O;
        long disabledSuffixColor = unspecified != 16L ? unspecified : base.P;
        long errorSuffixColor = unspecified != 16L ? unspecified : base.Q;
        // The argument order must follow the H.w1_2 constructor exactly. base.k is passed through
        // with no override, in the slot right after the error cursor color.
        H.w1_2 textFieldColors = new H.w1_2(focusedTextColor, unfocusedTextColor, disabledTextColor, errorTextColor, focusedContainerColor,
                unfocusedContainerColor, disabledContainerColor, errorContainerColor, cursorColor, errorCursorColor, base.k, focusedIndicatorColor,
                unfocusedIndicatorColor, disabledIndicatorColor, errorIndicatorColor, focusedLeadingColor, unfocusedLeadingColor, disabledLeadingColor,
                errorLeadingColor, focusedTrailingColor, unfocusedTrailingColor, disabledTrailingColor, errorTrailingColor, focusedLabelColor,
                unfocusedLabelColor, disabledLabelColor, errorLabelColor, focusedPlaceholderColor, unfocusedPlaceholderColor, disabledPlaceholderColor,
                errorPlaceholderColor, focusedSupportingColor, unfocusedSupportingColor, disabledSupportingColor, errorSupportingColor,
                focusedPrefixColor, unfocusedPrefixColor, disabledPrefixColor, errorPrefixColor, focusedSuffixColor, unfocusedSuffixColor,
                disabledSuffixColor, errorSuffixColor);
        // Closes the group opened at the start with composer.U, so the group is balanced on the
        // only return path.
        composer.q(false);
        return textFieldColors;
    }
}
