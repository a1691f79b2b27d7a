/*
 * Renders the update prompt from AppState. Both kinds read the int from state.lastPage.h(). Values
 * 0 to 101 hide the kind 0 button and show the kind 1 progress bar and label; any other value does
 * the reverse. The notes language follows AppState.getLanguage(), while the fixed texts follow
 * prefs.bengali, so the two can differ. Every composer.U call here is closed by composer.q(false),
 * and every composer.X node by composer.q(true).
 */
package app.printer2;

import androidx.compose.ui.platform.TestTagKt;

import app.lambdas.ModifierLambdas;
import app.callbacks.AppState;
import app.dashboard.DurationUtils;
import app.dashboard.GraphicsLayerModifiers;
import app.keys.CoroutineScopeHolder;
import app.locale.LocaleSettings;
import app.login.VersionInfo;

import com.brabeza.app.MainActivity;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Content of the update prompt: the update button (kind 0) or the release notes
 * with the download progress (kind 1).
 */
public final class UpdateScreen implements L3.e_2 {
    /**
     * Set by the constructor used: the VersionInfo constructor gives 1 and the MainActivity
     * constructor gives 0.
     */
    public final int kind;
    public final LocaleSettings prefs;
    public final ScreenPalette theme;
    public final AppState state;
    /** {@link MainActivity} for kind 0, {@link VersionInfo} for kind 1. */
    public final Object activity;

    public UpdateScreen(AppState appState, VersionInfo versionInfo, ScreenPalette palette, LocaleSettings localeSettings) {
        this.kind = 1;
        this.state = appState;
        this.activity = versionInfo;
        this.theme = palette;
        this.prefs = localeSettings;
    }

    public UpdateScreen(AppState appState, MainActivity mainActivity, LocaleSettings localeSettings, ScreenPalette palette) {
        this.kind = 0;
        this.state = appState;
        this.activity = mainActivity;
        this.prefs = localeSettings;
        this.theme = palette;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                L.p_2 composer = (L.p_2) obj;
                // Nothing changed and the composer allows skipping
                if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                    composer.P();
                    break;
                }
                int progress = this.state.lastPage.h();
                // The button is shown only while no download is running
                if (progress < 0 || progress >= 102) {
                    composer.U(-89137202);
                    MainActivity mainActivity = (MainActivity) this.activity;
                    boolean changed = composer.h(mainActivity);
                    Object rememberedValue = composer.L();
                    if (changed || rememberedValue == L.l_2.a) {
                        rememberedValue = new MainActivityActions(mainActivity, 6);
                        composer.d0(rememberedValue);
                    }
                    L3.a_2 action = (L3.a_2) rememberedValue;
                    composer.q(false);
                    H.b0_2.g(action, null, false, null, null, null, T.f_2.b(394877629, new ActionButtonContent(this.prefs, this.theme, 4), composer), composer, 805306368, 510);
                }
                break;
            }
            default: {
                L.p_2 composer = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                    composer.P();
                    break;
                }
                // notesEn is taken when Intrinsics.areEqual matches the state's language with "en", and any
                // other language gets notesBn. The fixed fallback text below follows prefs.bengali
                // instead.
                String notesEn = Intrinsics.areEqual(this.state.getLanguage(), "en") ? ((VersionInfo) this.activity).notesEn : ((VersionInfo) this.activity).notesBn;
                X.l_2 modifier = X.l_2.a;
                X.e_2 alignment = X.b_2.r;
                // x.j_2.g(14) and alignment feed the outer layout. The progress block below reuses
                // alignment with x.j_2.g(8).
                x.s_2 row = x.q_2.a(x.j_2.g(14), alignment, composer, 6);
                int keyHash = composer.N;
                L.m0_2 localMap = composer.m();
                X.o_2 materialized = X.a_2.c(composer, modifier);
                w0.l_2 nodeFactory = w0.g_2.b;
                // Emit the layout node of the column
                composer.X();
                // composer.M_3 chooses between composer.l(nodeFactory) and composer.g0(). The same
                // choice is repeated for the progress node, and M_3 also forces the setKeyHash
                // call below.
                if (composer.M_3) {
                    composer.l(nodeFactory);
                } else {
                    composer.g0();
                }
                w0.f_2 setMeasurePolicy = w0.g_2.e;
                L.d_2.R(composer, setMeasurePolicy, row);
                w0.f_2 setLocalMap = w0.g_2.d;
                L.d_2.R(composer, setLocalMap, localMap);
                w0.f_2 setKeyHash = w0.g_2.f;
                // setKeyHash runs when composer.M_3 is true or composer.L() differs from keyHash,
                // so an unchanged keyHash skips it on later passes.
                if (composer.M_3 || !Intrinsics.areEqual(composer.L(), keyHash)) {
                    CoroutineScopeHolder.setKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                w0.f_2 setModifier = w0.g_2.c;
                L.d_2.R(composer, setModifier, materialized);
                String str = notesEn;
                // When StringsKt.isBlank holds for the chosen notes, a fixed update message replaces them,
                // in Bengali if prefs.bengali is set and in English otherwise.
                if (StringsKt.isBlank(notesEn)) {
                    str = this.prefs.bengali ? "\u09a8\u09a4\u09c1\u09a8 \u09b8\u09c1\u09ac\u09bf\u09a7\u09be \u0986\u09b0 \u09a0\u09bf\u0995 \u0995\u09b0\u09be \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09a8\u09bf\u09af\u09bc\u09c7 \u0986\u09aa\u09a1\u09c7\u099f \u09a4\u09c8\u09b0\u09bf\u0964 \u098f\u0995 \u09ae\u09bf\u09a8\u09bf\u099f\u09c7 \u0986\u09aa\u09a1\u09c7\u099f \u0995\u09b0\u09c7 \u09a8\u09bf\u09a8\u0964" : "A new update with improvements is ready. It takes about a minute.";
                }
                ScreenPalette theme = this.theme;
                H.A1_2.b(str, null, theme.messageColor, DurationUtils.sp(15), null, 0L, null, DurationUtils.sp(22), 0, false, 0, 0, null, composer, 3072, 6, 130034);
                // The U(-1657515686) group wraps the whole progress block and is closed by
                // q(false) after it, whether or not the block ran.
                composer.U(-1657515686);
                // Values 0..100 are download percent, 101 means the installer is running
                if (this.state.lastPage.h() >= 0 && this.state.lastPage.h() < 102) {
                    // The target fraction caps the value at 100 before dividing. 45 gives 0.45f,
                    // and both 100 and 101 give 1.0f, so the bar is full while the installer runs.
                    L.P0_2 animatedProgress = s.g_2.b((this.state.lastPage.h() > 100 ? 100 : this.state.lastPage.h()) / 100.0f, s.d_2.l(250, 6, null), composer, 3120, 20);
                    float barHeight = 8;
                    x.f_2 spacing = x.j_2.g(barHeight);
                    X.o_2 tagged = TestTagKt.testTag(modifier, "updProgress");
                    x.s_2 row2 = x.q_2.a(spacing, alignment, composer, 6);
                    int keyHash2 = composer.N;
                    L.m0_2 localMap2 = composer.m();
                    X.o_2 materialized2 = X.a_2.c(composer, tagged);
                    composer.X();
                    if (composer.M_3) {
                        composer.l(nodeFactory);
                    } else {
                        composer.g0();
                    }
                    L.d_2.R(composer, setMeasurePolicy, row2);
                    L.d_2.R(composer, setLocalMap, localMap2);
                    if (composer.M_3 || !Intrinsics.areEqual(composer.L(), keyHash2)) {
                        CoroutineScopeHolder.setKeyHash(keyHash2, composer, keyHash2, setKeyHash);
                    }
                    L.d_2.R(composer, setModifier, materialized2);
                    // SwitchAction(2, animatedProgress) is stored through composer.d0. It is
                    // rebuilt only when composer.f(animatedProgress) is true or composer.L()
                    // returns L.l_2.a.
                    composer.U(1749587392);
                    boolean changed = composer.f(animatedProgress);
                    Object rememberedValue2 = composer.L();
                    L.V_2 empty = L.l_2.a;
                    if (changed || rememberedValue2 == empty) {
                        rememberedValue2 = new SwitchAction(2, animatedProgress);
                        composer.d0(rememberedValue2);
                    }
                    L3.a_2 action2 = (L3.a_2) rememberedValue2;
                    composer.q(false);
                    // barHeight 8 feeds the spacing above, the c_2.e argument and A.e_2.a, so
                    // changing it changes all three together.
                    X.o_2 shadowWithColor = GraphicsLayerModifiers.shadowWithColor(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), barHeight), A.e_2.a(barHeight));
                    long j = AppColors.darkBlue;
                    composer.U(1749594427);
                    // ModifierLambdas(9) has no change key. It is created only when composer.L()
                    // returns L.l_2.a and is reused after that.
                    Object rememberedValue3 = composer.L();
                    if (rememberedValue3 == empty) {
                        rememberedValue3 = new ModifierLambdas(9);
                        composer.d0(rememberedValue3);
                    }
                    L3.c_2 callback = (L3.c_2) rememberedValue3;
                    composer.q(false);
                    H.c1_2.b(action2, shadowWithColor, j, theme.dividerColor, 0, 0.0f, callback, composer, 1572864);
                    // A value above 100 gives the install text. Otherwise progressLabel gets the
                    // value, a prefix and a percent suffix, so 45 is passed as 45 with
                    // "Downloading… " and "%". prefs.bengali switches both cases to the escaped
                    // texts.
                    String progressLabel = this.state.lastPage.h() > 100 ? this.prefs.bengali ? "\u0987\u09a8\u09b8\u09cd\u099f\u09b2 \u09b9\u099a\u09cd\u099b\u09c7\u2026 \"\u0987\u09a8\u09b8\u09cd\u099f\u09b2\" \u099a\u09be\u09aa\u09c1\u09a8" : "Installing\u2026 tap \"Install\"" : this.prefs.bengali ? CoroutineScopeHolder.progressLabel(this.state.lastPage.h(), "\u09a1\u09be\u0989\u09a8\u09b2\u09cb\u09a1 \u09b9\u099a\u09cd\u099b\u09c7\u2026 ", "%") : CoroutineScopeHolder.progressLabel(this.state.lastPage.h(), "Downloading\u2026 ", "%");
                    H.A1_2.b(progressLabel, null, theme.statusColor, DurationUtils.sp(13), K0.v_2.k, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                    // Closes the progress node opened by composer.X() above, before the outer
                    // group is closed.
                    composer.q(true);
                }
                composer.q(false);
                // errorMessage is read on every pass. A null value skips the error text, and any
                // non-null string, even an empty one, is drawn in AppColors.primaryBlue with tag
                // updErr.
                String str2 = (String) this.state.errorMessage.getValue();
                composer.U(-1657480715);
                if (str2 != null) {
                    H.A1_2.b(str2, TestTagKt.testTag(modifier, "updErr"), AppColors.primaryBlue, DurationUtils.sp(13.5d), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3120, 0, 131056);
                }
                composer.q(false);
                // Closes the node from the first composer.X(). It must come last so that the error
                // text is emitted before this node is closed.
                composer.q(true);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
