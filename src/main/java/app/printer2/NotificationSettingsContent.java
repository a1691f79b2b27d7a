/*
 * Builds one of two settings blocks, chosen by kind. Kind 0 reads bengali from a LocaleSettings
 * source and shows a status label for the on/off flag. When notifications are off it adds an
 * explanation and an Allow button whose remembered ActionRunner targets the MainActivity held in
 * activity. Any other kind uses flag as the Bengali switch and shows a heading. It then emits, for
 * each Station in the list held by the source state, a clickable row with a toggle and the station
 * name; the toggle is checked when the V.r_2 in activity contains the station id. Remembered
 * callbacks are rebuilt only when their key, the activity or the station, changes.
 */
package app.printer2;

import app.callbacks.ActionRunner;

import callbacks.Callback;

import com.brabeza.app.MainActivity;

import java.util.Iterator;
import java.util.List;

import app.locale.LocaleSettings;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import printing.Station;

import app.dashboard.A3_2;
import app.dashboard.W3_2;

import app.dashboard.NotificationScreens;

public final class NotificationSettingsContent implements L3.e_2 {
    /**
     * A MainActivity for kind 0 and a V.r_2 for other kinds; the casts in e throw if the type does
     * not match kind.
     */
    public final Object activity;
    public final ScreenPalette colors;
    /**
     * Kind 0: whether notifications are on. Other kinds: whether to show Bengali text.
     */
    public final boolean flag;
    /**
     * A LocaleSettings for kind 0. For other kinds, an L.b0_2 whose value is a List of Station.
     */
    public final Object source;
    public final int kind;

    @Override
    public final Object e(Object composerArg, Object changed) {
        switch (this.kind) {
            case 0: {
                L.p_2 composer = (L.p_2) composerArg;
                int flags = ((Number) changed).intValue();
                // Same skip test as the other contents: flags 2 with composer.C() true calls P(),
                // while flags 3 always draws.
                if ((flags & 3) == 2 && composer.C()) {
                    composer.P();
                } else {
                    boolean bengali = ((LocaleSettings) this.source).bengali;
                    boolean enabled = this.flag;
                    // Example: flag true with bengali false gives Notifications are on; flag false
                    // with bengali true gives the Bengali off text.
                    String supportingText = enabled ? bengali ? "বিজ্ঞপ্তি চালু আছে" : "Notifications are on" : bengali ? "বিজ্ঞপ্তি বন্ধ আছে" : "Notifications are off";
                    ScreenPalette palette = this.colors;
                    NotificationScreens.StatusLabel(palette, enabled, supportingText, composer, 0);
                    // The explanation and the Allow button are added only when notifications are
                    // off; when they are on, only the status label is drawn.
                    if (!enabled) {
                        X.l_2 modifierCompanion = X.l_2.a;
                        x.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifierCompanion, 8));
                        H.A1_2.b(bengali ? "\u09a8\u09a4\u09c1\u09a8 \u0985\u09b0\u09cd\u09a1\u09be\u09b0 \u09ac\u09be \u0993\u09af\u09bc\u09c7\u099f\u09be\u09b0 \u0995\u09b2 \u098f\u09b2\u09c7 \u0986\u09aa\u09a8\u09be\u0995\u09c7 \u099c\u09be\u09a8\u09be\u09a4\u09c7 \u0985\u09cd\u09af\u09be\u09aa\u09c7\u09b0 \u09ac\u09bf\u099c\u09cd\u099e\u09aa\u09cd\u09a4\u09bf \u09a6\u09b0\u0995\u09be\u09b0\u0964 \u0985\u09b0\u09cd\u09a1\u09be\u09b0\u09c7\u09b0 \u09a8\u09be\u09ae, \u09ab\u09cb\u09a8 \u09ac\u09be \u099f\u09be\u0995\u09be\u09b0 \u0985\u0999\u09cd\u0995 Google-\u098f\u09b0 \u09ae\u09a7\u09cd\u09af \u09a6\u09bf\u09af\u09bc\u09c7 \u09af\u09be\u09af\u09bc \u09a8\u09be \u2014 \u09b6\u09c1\u09a7\u09c1 \u098f\u0995\u099f\u09bf \u09b8\u0982\u0995\u09c7\u09a4 \u09af\u09be\u09af\u09bc, \u09b2\u09c7\u0996\u09be \u0986\u09b8\u09c7 \u09b8\u09b0\u09be\u09b8\u09b0\u09bf Tablora \u09a5\u09c7\u0995\u09c7\u0964" : "The app needs notifications to tell you about new orders and waiter calls. Names, phones and amounts never pass through Google — only a signal does; the text comes straight from Tablora.", null, palette.mutedColor, A3_2.b(14), null, 0L, null, A3_2.b(20), 0, false, 0, 0, null, composer, 3072, 6, 130034);
                        x.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifierCompanion, 12));
                        String allowLabel = bengali ? "অনুমতি দিন" : "Allow";
                        // The group opened here is closed by composer.q(false) below. A new
                        // ActionRunner with code 16 is built only when composer.h(mainActivity) is
                        // true or the stored value is L.l_2.a, and d0 stores it so later passes
                        // reuse it.
                        composer.U(1091970216);
                        MainActivity mainActivity = (MainActivity) this.activity;
                        boolean activityChanged = composer.h(mainActivity);
                        Object remembered = composer.L();
                        if (activityChanged || remembered == L.l_2.a) {
                            remembered = new ActionRunner(mainActivity, 16);
                            composer.d0(remembered);
                        }
                        L3.a_2 action = (L3.a_2) remembered;
                        composer.q(false);
                        NotificationScreens.ActionButton(allowLabel, "notifAllow", action, composer, 48);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                L.p_2 composer2 = (L.p_2) composerArg;
                int flags2 = ((Number) changed).intValue();
                if ((flags2 & 3) == 2 && composer2.C()) {
                    composer2.P();
                } else {
                    // In this kind flag is the Bengali switch, not an enabled state.
                    boolean bengali2 = this.flag;
                    String supportingText2 = bengali2 ? "কোন রান্নাঘরের টিকিট এই প্রিন্টারে?" : "Which kitchen's tickets print here?";
                    ScreenPalette palette2 = this.colors;
                    H.A1_2.b(supportingText2, null, palette2.titleColor, A3_2.b(16), K0.v_2.l, 0L, null, 0L, 0, false, 0, 0, null, composer2, 199680, 0, 131026);
                    X.l_2 modifierCompanion2 = X.l_2.a;
                    x.c_2.a(composer2, androidx.compose.foundation.layout.c_2.e(modifierCompanion2, 6));
                    // Each Station in the list produces one row; an empty list leaves only the
                    // heading and the spacing below it.
                    Iterator it = ((List) ((L.b0_2) this.source).getValue()).iterator();
                    while (it.hasNext()) {
                        Station station = (Station) it.next();
                        X.o_2 rowModifier = W3_2.a(androidx.compose.foundation.layout.c_2.c(modifierCompanion2, 1.0F), A.e_2.a(10));
                        composer2.U(1011438416);
                        boolean stationChanged = composer2.f(station);
                        Object remembered2 = composer2.L();
                        L.V_2 empty = L.l_2.a;
                        V.r_2 printerList = (V.r_2) this.activity;
                        // Keyed on the station: a MainActions with code 3 is rebuilt when
                        // composer2.f(station) is true or nothing is stored yet, so each row keeps
                        // its own action.
                        if (stationChanged || remembered2 == empty) {
                            remembered2 = new MainActions(printerList, 3, station);
                            composer2.d0(remembered2);
                        }
                        L3.a_2 action2 = (L3.a_2) remembered2;
                        composer2.q(false);
                        // action2 is passed together with the row modifier to a_2.f, so the
                        // resulting row modifier carries that station's MainActions.
                        X.o_2 clickableModifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.a_2.f(rowModifier, false, null, null, action2, 7), 0.0F, 2, 1);
                        X.f_2 verticalAlignment = X.b_2.p;
                        x.N_2 measurePolicy = x.M_2.a(x.j_2.a, verticalAlignment, composer2, 48);
                        // The row node is set up step by step. A node is created with nodeFactory
                        // when composer2.M_3 is true, otherwise g0 is called. Measure policy,
                        // local scope and modifier are then set with L.d_2.R, and B.b0_2.o runs
                        // with key i when M_3 is set or the stored value differs from i.
                        int i = composer2.N;
                        L.m0_2 localScope = composer2.m();
                        X.o_2 materialized = X.a_2.c(composer2, clickableModifier);
                        w0.l_2 nodeFactory = w0.g_2.b;
                        composer2.X();
                        if (composer2.M_3) {
                            composer2.l(nodeFactory);
                        } else {
                            composer2.g0();
                        }
                        L.d_2.R(composer2, w0.g_2.e, measurePolicy);
                        L.d_2.R(composer2, w0.g_2.d, localScope);
                        w0.f_2 applyBlock = w0.g_2.f;
                        if (composer2.M_3 || !Intrinsics.areEqual(composer2.L(), i)) {
                            B.b0_2.o(i, composer2, i, applyBlock);
                        }
                        L.d_2.R(composer2, w0.g_2.c, materialized);
                        // The checked state is read from printerList on every pass, so it follows
                        // the list rather than any local state.
                        boolean contains = printerList.contains(station.id);
                        composer2.U(-1028972516);
                        boolean stationChanged2 = composer2.f(station);
                        Object remembered3 = composer2.L();
                        if (stationChanged2 || remembered3 == empty) {
                            // A Callback with code 3, bound to printerList and this station,
                            // becomes the toggle's onCheckedChange and is rebuilt only when the
                            // station changes.
                            remembered3 = new Callback(printerList, 3, station);
                            composer2.d0(remembered3);
                        }
                        L3.c_2 onCheckedChange = (L3.c_2) remembered3;
                        composer2.q(false);
                        // Each toggle gets the tag prStation_ followed by the station id, for
                        // example prStation_7 for id 7.
                        H.E_2.a(contains, onCheckedChange, androidx.compose.ui.platform.a_2.a(modifierCompanion2, "prStation_" + station.id), false, null, composer2, 0);
                        H.A1_2.b(station.name, null, palette2.titleColor, A3_2.b(16), null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3072, 0, 131058);
                        // Closes the row node opened for this station; it must stay paired with
                        // the X() call earlier in the same iteration.
                        composer2.q(true);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * mutedColor is the whole ScreenPalette. The types that source and activity must have depend on
     * kind.
     */
    public NotificationSettingsContent(ScreenPalette mutedColor, boolean flag, Object source, Object activity, int i) {
        this.kind = i;
        this.colors = mutedColor;
        this.flag = flag;
        this.source = source;
        this.activity = activity;
    }
}
