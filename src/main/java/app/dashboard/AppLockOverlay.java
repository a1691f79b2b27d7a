/*
 * Draws the lock screen in composer calls: a one-time effect built with the activity, then a
 * full-screen, brand-coloured Box that takes every click, holding a centred Column with the logo,
 * the title and the Unlock button. Objects that must outlive a recomposition are kept in composer
 * slots and rebuilt only when the activity changes. startNode opens each of the two layout nodes,
 * and the two q(true) calls close them, Column first. At the end a restart lambda is stored so the
 * function can be run again on its own with the same arguments.
 */
package app.dashboard;

import app.callbacks.ActionRunner;
import app.locale.LocaleSettings;
import app.printer2.AppColors;
import app.printer2.DialogButtonContent;
import app.printer2.DispatchLambda;
import app.printer2.PrinterIconLambdas;
import app.printer2.UnlockAppEffect;
import com.brabeza.app.MainActivity;
import com.brabeza.app.R;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * The app-lock overlay: it covers the screen (taps do not reach what lies below), asks for the
 * biometric or device-credential prompt as soon as it shows, and offers an "Unlock" button that
 * asks again. A successful prompt clears the locked state, which removes the overlay.
 */
public abstract class AppLockOverlay {
    public static final void render(MainActivity activity, LocaleSettings lang, L.p_2 composer, int changed) {
        composer.W(-1193417522);
        // Bit 2 or 4 marks the activity as unchanged or changed, and 16 or 32 does the same for
        // lang. Mask 0x13 keeps bits 0, 1 and 4, and 18 means both are unchanged with the force
        // bit 0 clear. For example, changed 0 with both unchanged gives 0|2|16 = 18, so the body
        // is skipped when the composer allows it.
        if (((changed | (composer.h(activity) ? 4 : 2) | (composer.f(lang) ? 32 : 16)) & 0x13) == 18 && composer.C()) {
            composer.P();
        } else {
            // A slot holding this sentinel has never been filled, so the object must be created
            // and stored.
            L.V_2 empty = L.l_2.a;
            composer.U(-1193410871);
            boolean activityChanged = composer.h(activity);
            Object cachedEffect = composer.L();
            // The effect captures the activity, so a new activity forces a new instance. The
            // unchanged one is reused across recompositions.
            if (activityChanged || cachedEffect == empty) {
                cachedEffect = new UnlockAppEffect(activity, null);
                composer.d0(cachedEffect);
            }
            composer.q(false);
            L.d_2.e(composer, (L3.e_2) cachedEffect, Unit.INSTANCE);
            composer.U(-1193405120);
            Object cachedConsume = composer.L();
            // The click lambda and the interaction object do not depend on the arguments, so each
            // is created once and then read back from its slot.
            if (cachedConsume == empty) {
                cachedConsume = new PrinterIconLambdas(0);
                composer.d0(cachedConsume);
            }
            L3.a_2 consumeClick = (L3.a_2) cachedConsume;
            Object cachedInteraction = composer.L();
            if (cachedInteraction == empty) {
                cachedInteraction = new w.j_2();
                composer.d0(cachedInteraction);
            }
            composer.q(false);
            X.o_2 background = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c, AppColors.brand, app.canvas.L_2.a);
            // The click handler is attached with the cached interaction object, so taps anywhere
            // on the cover end in consumeClick. The whole node is tagged "lock".
            X.o_2 root = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.a_2.e(background, (w.j_2) cachedInteraction, null, false, null, consumeClick, 28), "lock");
            startNode(composer, x.n_2.e(X.b_2.j, false), root);
            startNode(composer, x.q_2.a(x.j_2.c, X.b_2.s, composer, 48), androidx.compose.foundation.layout.b_2.g(X.l_2.a, 32, 0.0F, 2));
            j5.a(a1.e_2.b(R.drawable.logo, 0, composer), null, androidx.compose.foundation.layout.c_2.j(X.l_2.a, 72), null, null, 0.0F, composer, 432);
            x.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(X.l_2.a, 20));
            // The title is the only text here picked by lang.bengali; the button label comes from
            // DialogButtonContent.
            H.A1_2.b(lang.bengali ? "অ্যাপ লক করা আছে" : "App locked", null, app.canvas.L_2.p(), A3_2.b(22), K0.v_2.m, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
            x.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(X.l_2.a, 24));
            composer.U(-1193386455);
            Object cachedUnlock = composer.L();
            // Rebuilt with the same rule as the effect, so the button always acts on the current
            // activity.
            if (activityChanged || cachedUnlock == empty) {
                cachedUnlock = new ActionRunner(activity, 15);
                composer.d0(cachedUnlock);
            }
            composer.q(false);
            H.b0_2.b((L3.a_2) cachedUnlock, androidx.compose.ui.platform.a_2.a(X.l_2.a, "unlock"), false, null, null, null, null, null,
                    T.f_2.b(-1193380911, new DialogButtonContent(lang, 0), composer), composer, 805306416, 508);
            // These close the Column, then the Box, in the reverse of the order the two startNode
            // calls opened them.
            composer.q(true);
            composer.q(true);
        }
        // The scope is null when there is nothing to restart. Otherwise the stored lambda reruns
        // render with the same activity, lang and flags.
        L.q0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new DispatchLambda(changed, 1, activity, lang);
        }
    }

    /** Opens a layout node with its measure policy and modifier (the node sequence of Box/Column). */
    private static void startNode(L.p_2 composer, Object policy, X.o_2 modifier) {
        // The composite hash and the current locals are read before the node is opened, because
        // both are written into it below.
        int hash = composer.N;
        L.m0_2 locals = composer.m();
        X.o_2 materialized = X.a_2.c(composer, modifier);
        composer.X();
        // The node is created only while inserting; on later passes the existing node is reused,
        // and the setters below update it in place.
        if (composer.M_3) {
            composer.l(w0.g_2.b);
        } else {
            composer.g0();
        }
        L.d_2.R(composer, w0.g_2.e, policy);
        L.d_2.R(composer, w0.g_2.d, locals);
        // The hash is written only for a new node or when the stored value differs, which avoids
        // redundant updates.
        if (composer.M_3 || !Intrinsics.areEqual(composer.L(), hash)) {
            B.b0_2.o(hash, composer, hash, w0.g_2.f);
        }
        L.d_2.R(composer, w0.g_2.c, materialized);
    }
}
