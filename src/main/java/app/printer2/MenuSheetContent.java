/*
 * Draws the contents of a modal bottom sheet that serves as the app menu. It shows a header with a
 * logo, a title and a subtitle, then menu rows, a two-pill language toggle, a divider, a log-out
 * row and a version line. Each label is picked in Bengali or English from settings.bengali, which
 * is read once per pass. Each row's click action is a callback object stored with the composer and
 * rebuilt only when the values it is keyed on change. Every layout node is emitted with the same
 * sequence of composer calls.
 */
package app.printer2;

import H.A1_2;

import com.brabeza.app.MainActivity;

import java.util.Iterator;

import app.locale.LocaleSettings;
import app.callbacks.AppState;
import app.dashboard.A3_2;
import app.dashboard.AppScreens;
import app.dashboard.W3_2;
import app.dashboard.j5;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds what one menu needs. The locale picks the text, the palette supplies the colors, and the
 * activity is what every row action is built around. The app state supplies the current language
 * and lock status, and sheetColor fills the logo box and the language toggle.
 */
public final class MenuSheetContent implements L3.f_2 {
    public final LocaleSettings settings;
    public final ScreenPalette colors;
    public final MainActivity activity;
    public final AppState viewModel;
    public final long sheetColor;

    public MenuSheetContent(LocaleSettings localeSettings, ScreenPalette palette, MainActivity mainActivity, AppState appState, long j) {
        this.settings = localeSettings;
        this.colors = palette;
        this.activity = mainActivity;
        this.viewModel = appState;
        this.sheetColor = j;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        x.t_2 sheetScope = (x.t_2) obj;
        L.p_2 composer = (L.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(sheetScope, "$this$ModalBottomSheet");
        // The body is skipped only when flags & 17 equals 16 and composer.C() is true. For
        // example, flags 16 can skip, while flags 17 or 0 always draw the full menu.
        if ((intValue & 17) == 16 && composer.C()) {
            composer.P();
        } else {
            X.l_2 modifierCompanion = X.l_2.a;
            X.o_2 fullWidth = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f);
            composer.U(482347352);
            Object rememberedValue = composer.L();
            L.V_2 empty = L.l_2.a;
            // The semantics block V3.q_2(12) is created only when the value read back equals the
            // empty marker L.l_2.a. Otherwise the stored one is reused.
            if (rememberedValue == empty) {
                rememberedValue = new V3.q_2(12);
                composer.d0(rememberedValue);
            }
            L3.c_2 semanticsBlock = (L3.c_2) rememberedValue;
            composer.q(false);
            X.o_2 sheetModifier = x.c_2.e(D0.i_2.a(fullWidth, false, semanticsBlock));
            float horizontalPadding = 20;
            X.o_2 paddedModifier = androidx.compose.foundation.layout.b_2.j(sheetModifier, horizontalPadding, 0.0f, horizontalPadding, 16, 2);
            x.g_2 verticalArrangement = x.j_2.c;
            X.e_2 horizontalAlignment = X.b_2.r;
            x.s_2 columnPolicy = x.q_2.a(verticalArrangement, horizontalAlignment, composer, 0);
            // A node follows the same steps each time. It takes the current key and locals, then
            // creates a new node with nodeFactory or goes the g0 route when M_3 is false. Then it
            // applies setMeasurePolicy, setLocals, setKey and setModifier in that order. The
            // header, logo box, title column, language row, toggle and each chip repeat this.
            int columnKey = composer.N;
            L.m0_2 columnLocals = composer.m();
            X.o_2 columnModifier = X.a_2.c(composer, paddedModifier);
            w0.h_2.e.getClass();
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
            w0.f_2 setKey = w0.g_2.f;
            // The key is written only when M_3 is true or the stored value differs from columnKey,
            // so an unchanged key skips the write.
            if (composer.M_3 || !Intrinsics.areEqual(composer.L(), columnKey)) {
                B.b0_2.o(columnKey, composer, columnKey, setKey);
            }
            w0.f_2 setModifier = w0.g_2.c;
            L.d_2.R(composer, setModifier, columnModifier);
            X.f_2 centerVertically = X.b_2.p;
            float rowGap = 12;
            x.N_2 headerPolicy = x.M_2.a(x.j_2.g(rowGap), centerVertically, composer, 54);
            int headerKey = composer.N;
            L.m0_2 headerLocals = composer.m();
            X.o_2 headerModifier = X.a_2.c(composer, modifierCompanion);
            composer.X();
            if (composer.M_3) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            L.d_2.R(composer, setMeasurePolicy, headerPolicy);
            L.d_2.R(composer, setLocals, headerLocals);
            if (composer.M_3 || !Intrinsics.areEqual(composer.L(), headerKey)) {
                B.b0_2.o(headerKey, composer, headerKey, setKey);
            }
            L.d_2.R(composer, setModifier, headerModifier);
            // The logo box is 44 with corner radius 14 and sheetColor behind it, and the image
            // inside it is drawn at itemSize 30.
            X.o_2 logoSize = androidx.compose.foundation.layout.c_2.j(modifierCompanion, 44);
            float mediumGap = 14;
            A.d_2 logoShape = A.e_2.a(mediumGap);
            long sheetColor = this.sheetColor;
            X.o_2 logoModifier = androidx.compose.foundation.a_2.b(logoSize, sheetColor, logoShape);
            X.g_2 center = X.b_2.j;
            u0.u_2 logoPolicy = x.n_2.e(center, false);
            int logoKey = composer.N;
            L.m0_2 logoLocals = composer.m();
            X.o_2 logoNodeModifier = X.a_2.c(composer, logoModifier);
            composer.X();
            if (composer.M_3) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            L.d_2.R(composer, setMeasurePolicy, logoPolicy);
            L.d_2.R(composer, setLocals, logoLocals);
            if (composer.M_3 || !Intrinsics.areEqual(composer.L(), logoKey)) {
                B.b0_2.o(logoKey, composer, logoKey, setKey);
            }
            L.d_2.R(composer, setModifier, logoNodeModifier);
            j0.b_2 logoPainter = a1.e_2.b(2131230870, 0, composer);
            float itemSize = 30;
            j5.a(logoPainter, null, androidx.compose.foundation.layout.c_2.j(modifierCompanion, itemSize), null, null, 0.0f, composer, 432);
            // This q(true) follows the logo box block. The two q(true) calls after the subtitle
            // follow the title column and then the header row, in that order.
            composer.q(true);
            X.o_2 titleWeight = x.O_2.a();
            x.s_2 titlePolicy = x.q_2.a(verticalArrangement, horizontalAlignment, composer, 0);
            int titleKey = composer.N;
            L.m0_2 titleLocals = composer.m();
            X.o_2 titleModifier = X.a_2.c(composer, titleWeight);
            composer.X();
            if (composer.M_3) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            L.d_2.R(composer, setMeasurePolicy, titlePolicy);
            L.d_2.R(composer, setLocals, titleLocals);
            if (composer.M_3 || !Intrinsics.areEqual(composer.L(), titleKey)) {
                B.b0_2.o(titleKey, composer, titleKey, setKey);
            }
            L.d_2.R(composer, setModifier, titleModifier);
            K0.v_2 titleWeightStyle = K0.v_2.m;
            long titleSize = A3_2.b(18);
            ScreenPalette colors = this.colors;
            A1_2.b("Nimbula", null, colors.titleColor, titleSize, titleWeightStyle, 0L, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131026);
            // The flag z is read once here, and every label below uses it. For example, true gives
            // "অ্যাপ মেনু" and false gives "App menu".
            boolean z = this.settings.bengali;
            String subtitle = z ? "অ্যাপ মেনু" : "App menu";
            long subtitleSize = A3_2.b(13);
            A1_2.b(subtitle, null, colors.subtitleColor, subtitleSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
            composer.q(true);
            composer.q(true);
            x.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifierCompanion, mediumGap));
            String str = z ? "সব মেনু" : "All menu";
            // This callback is rebuilt only when composer.h(activity) reports a change or the
            // stored slot is empty. Otherwise the same MainActivityActions with mode 0 is reused.
            // Each row after this uses its own mode, from 1 to 5.
            composer.U(-1564403345);
            MainActivity activity = this.activity;
            boolean changed = composer.h(activity);
            Object rememberedValue2 = composer.L();
            if (changed || rememberedValue2 == empty) {
                rememberedValue2 = new MainActivityActions(activity, 0);
                composer.d0(rememberedValue2);
            }
            L3.a_2 onAll = (L3.a_2) rememberedValue2;
            composer.q(false);
            AppScreens.IconLabel(2131230855, str, null, colors, "mAll", onAll, composer, 24576, 4);
            String str2 = z ? "পাতা রিফ্রেশ করুন" : "Reload page";
            composer.U(-1564400122);
            boolean changed2 = composer.h(activity);
            Object rememberedValue3 = composer.L();
            if (changed2 || rememberedValue3 == empty) {
                rememberedValue3 = new MainActivityActions(activity, 1);
                composer.d0(rememberedValue3);
            }
            L3.a_2 onReload = (L3.a_2) rememberedValue3;
            composer.q(false);
            AppScreens.IconLabelDefault(2131230857, str2, null, colors, "mReload", onReload, composer, 4);
            X.o_2 languageRowWidth = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f);
            float sectionGap = 10;
            X.o_2 languageRowModifier = androidx.compose.foundation.layout.b_2.g(languageRowWidth, 4, sectionGap);
            x.N_2 languageRowPolicy = x.M_2.a(x.j_2.g(mediumGap), centerVertically, composer, 54);
            int languageRowKey = composer.N;
            L.m0_2 languageRowLocals = composer.m();
            X.o_2 languageRowNodeModifier = X.a_2.c(composer, languageRowModifier);
            composer.X();
            if (composer.M_3) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            L.d_2.R(composer, setMeasurePolicy, languageRowPolicy);
            L.d_2.R(composer, setLocals, languageRowLocals);
            if (composer.M_3 || !Intrinsics.areEqual(composer.L(), languageRowKey)) {
                B.b0_2.o(languageRowKey, composer, languageRowKey, setKey);
            }
            L.d_2.R(composer, setModifier, languageRowNodeModifier);
            H.X_2.a(a1.e_2.b(2131230851, 0, composer), null, androidx.compose.foundation.layout.c_2.j(modifierCompanion, 22), colors.contentColor, composer, 432, 0);
            String str3 = z ? "ভাষা (অ্যাপের পর্দা)" : "Language (app screens)";
            long languageSize = A3_2.b(16);
            A1_2.b(str3, x.O_2.a(), colors.titleColor, languageSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131056);
            // A radius of 999 is larger than any size set in this sheet (30, 44), so the toggle
            // and the chips get fully rounded ends.
            float pillRadius = 999;
            X.o_2 toggleModifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.a_2.b(modifierCompanion, sheetColor, A.e_2.a(pillRadius)), 3);
            x.N_2 togglePolicy = x.M_2.a(x.j_2.a, X.b_2.o, composer, 0);
            int toggleKey = composer.N;
            L.m0_2 toggleLocals = composer.m();
            X.o_2 toggleNodeModifier = X.a_2.c(composer, toggleModifier);
            composer.X();
            if (composer.M_3) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            L.d_2.R(composer, setMeasurePolicy, togglePolicy);
            L.d_2.R(composer, setLocals, toggleLocals);
            if (composer.M_3 || !Intrinsics.areEqual(composer.L(), toggleKey)) {
                B.b0_2.o(toggleKey, composer, toggleKey, setKey);
            }
            L.d_2.R(composer, setModifier, toggleNodeModifier);
            composer.U(2000103955);
            // The list is fixed as bn then en, so the Bengali pill is drawn first and only these
            // two codes can be chosen.
            Iterator it = CollectionsKt.listOf(new Pair[]{new Pair("bn", "বাংলা"), new Pair("en", "EN")}).iterator();
            AppState viewModel = this.viewModel;
            // One pill per language; the selected one is highlighted.
            while (it.hasNext()) {
                Pair languageEntry = (Pair) it.next();
                String str4 = (String) languageEntry.getFirst();
                String str5 = (String) languageEntry.getSecond();
                // A pill is highlighted only when getLanguage() equals its code. For example, "en"
                // highlights EN, and a language that is neither code highlights no pill.
                boolean selected = Intrinsics.areEqual(viewModel.getLanguage(), str4);
                X.o_2 chipModifier = androidx.compose.foundation.a_2.b(W3_2.a(androidx.compose.foundation.layout.c_2.e(modifierCompanion, itemSize), A.e_2.a(pillRadius)), selected ? AppColors.accent : e0.t_2.f, app.canvas.L_2.a);
                D0.e_2 role = D0.e_2.a();
                composer.U(1089986248);
                // The key includes the pill's code through composer.f(str4). This way each pill
                // keeps its own MainActions(activity, 6, code) instead of both pills sharing one
                // stored callback.
                boolean changed3 = composer.h(activity) | composer.f(str4);
                Object rememberedValue4 = composer.L();
                if (changed3 || rememberedValue4 == empty) {
                    rememberedValue4 = new MainActions(activity, 6, str4);
                    composer.d0(rememberedValue4);
                }
                L3.a_2 onSelect = (L3.a_2) rememberedValue4;
                composer.q(false);
                X.o_2 clickableChip = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.a_2.f(chipModifier, false, null, role, onSelect, 3), rowGap, 0.0f, 2);
                u0.u_2 chipPolicy = x.n_2.e(center, false);
                int chipKey = composer.N;
                L.m0_2 chipLocals = composer.m();
                X.o_2 chipNodeModifier = X.a_2.c(composer, clickableChip);
                w0.h_2.e.getClass();
                w0.l_2 chipFactory = w0.g_2.b;
                composer.X();
                if (composer.M_3) {
                    composer.l(chipFactory);
                } else {
                    composer.g0();
                }
                L.d_2.R(composer, w0.g_2.e, chipPolicy);
                L.d_2.R(composer, w0.g_2.d, chipLocals);
                w0.f_2 chipSetKey = w0.g_2.f;
                if (composer.M_3 || !Intrinsics.areEqual(composer.L(), chipKey)) {
                    B.b0_2.o(chipKey, composer, chipKey, chipSetKey);
                }
                L.d_2.R(composer, w0.g_2.c, chipNodeModifier);
                long chipTextColor;
                // The selected pill draws its text in e0.t_2.c over the accent fill. The other
                // pill uses the palette's contentColor on the e0.t_2.f fill.
                if (selected) {
                    chipTextColor = e0.t_2.c;
                } else {
                    chipTextColor = colors.contentColor;
                }
                A1_2.b(str5, null, chipTextColor, A3_2.b(13), K0.v_2.l, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                composer.q(true);
            }
            // The q(false) follows the loop group opened by U(2000103955). The two q(true) calls
            // then follow the toggle row and the language row.
            composer.q(false);
            composer.q(true);
            composer.q(true);
            String str6 = z ? "সাহায্য" : "Help";
            composer.U(-1564358909);
            // Help is keyed on both viewModel and activity, so a change to either builds a new
            // MainActions.
            boolean changed4 = composer.h(viewModel) | composer.h(activity);
            Object rememberedValue5 = composer.L();
            if (changed4 || rememberedValue5 == empty) {
                rememberedValue5 = new MainActions(activity, viewModel);
                composer.d0(rememberedValue5);
            }
            L3.a_2 onHelp = (L3.a_2) rememberedValue5;
            composer.q(false);
            AppScreens.IconLabelDefault(2131230852, str6, null, colors, "mHelp", onHelp, composer, 4);
            String str7 = z ? "বিজ্ঞপ্তি" : "Notifications";
            composer.U(-1564354959);
            boolean changed5 = composer.h(activity);
            Object rememberedValue6 = composer.L();
            if (changed5 || rememberedValue6 == empty) {
                rememberedValue6 = new MainActivityActions(activity, 2);
                composer.d0(rememberedValue6);
            }
            L3.a_2 onNotifications = (L3.a_2) rememberedValue6;
            composer.q(false);
            AppScreens.IconLabelDefault(2131230861, str7, null, colors, "mNotif", onNotifications, composer, 4);
            String str8 = z ? "প্রিন্টার" : "Printers";
            composer.U(-1564351380);
            boolean changed6 = composer.h(activity);
            Object rememberedValue7 = composer.L();
            if (changed6 || rememberedValue7 == empty) {
                rememberedValue7 = new MainActivityActions(activity, 3);
                composer.d0(rememberedValue7);
            }
            L3.a_2 onPrinters = (L3.a_2) rememberedValue7;
            composer.q(false);
            AppScreens.IconLabelDefault(2131230856, str8, null, colors, "mPrinters", onPrinters, composer, 4);
            String str9 = z ? "অ্যাপ লক" : "App lock";
            // The lock status is read from appLockEnabled on every pass, and it must be a non-null
            // Boolean. In English, with the lock on, the row reads "App lock · On — fingerprint /
            // PIN to open". With the lock off it reads "App lock · Off".
            boolean booleanValue = ((Boolean) viewModel.appLockEnabled.getValue()).booleanValue();
            String str10 = booleanValue ? z ? "চালু — খুলতে আঙুলের ছাপ / PIN লাগে" : "On — fingerprint / PIN to open" : z ? "বন্ধ" : "Off";
            composer.U(-1564346419);
            boolean changed7 = composer.h(activity);
            Object rememberedValue8 = composer.L();
            if (changed7 || rememberedValue8 == empty) {
                rememberedValue8 = new MainActivityActions(activity, 4);
                composer.d0(rememberedValue8);
            }
            L3.a_2 onLock = (L3.a_2) rememberedValue8;
            composer.q(false);
            AppScreens.IconLabelDefault(2131230853, str9 + " · " + str10, null, colors, "mLock", onLock, composer, 4);
            H.b0_2.c(androidx.compose.foundation.layout.b_2.h(modifierCompanion, 0.0f, 8, 1), 0.0f, colors.dividerColor, composer, 6, 2);
            String str11 = z ? "লগ আউট" : "Log out";
            // Only the log-out row passes a tint (AppColors.danger). The other rows pass null.
            e0.t_2 logoutTint = new e0.t_2(AppColors.danger);
            composer.U(-1564340183);
            boolean changed8 = composer.h(activity);
            Object rememberedValue9 = composer.L();
            if (changed8 || rememberedValue9 == empty) {
                rememberedValue9 = new MainActivityActions(activity, 5);
                composer.d0(rememberedValue9);
            }
            L3.a_2 onLogout = (L3.a_2) rememberedValue9;
            composer.q(false);
            AppScreens.IconLabelDefault(2131230854, str11, logoutTint, colors, "mLogout", onLogout, composer, 0);
            x.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifierCompanion, sectionGap));
            // In English the result is "Version 2.0.5 · Nimbula — made in Bangladesh".
            StringBuilder sb = new StringBuilder();
            sb.append(z ? "ভার্সন" : "Version");
            sb.append(" 2.0.5 · ");
            sb.append(z ? "Nimbula — বাংলাদেশে তৈরি" : "Nimbula — made in Bangladesh");
            String sb2 = sb.toString();
            long versionSize = A3_2.b(12);
            X.o_2 versionModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f);
            Q0.i_2 textAlign = new Q0.i_2(3);
            A1_2.b(sb2, versionModifier, colors.subtitleColor, versionSize, null, 0L, textAlign, 0L, 0, false, 0, 0, null, composer, 3120, 0, 130544);
            // This q(true) follows the outermost column block that was opened at the top of the
            // sheet.
            composer.q(true);
        }
        return Unit.INSTANCE;
    }
}
