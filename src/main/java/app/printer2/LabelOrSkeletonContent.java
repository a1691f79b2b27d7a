/*
 * Renders one of two kinds of Compose content from the single entry point d. Kinds 0 and 1 emit a
 * button text label from a String payload. Every other kind emits a full-screen loading
 * placeholder coloured from a ScreenPalette payload. That branch builds one shimmer brush per call
 * and passes it to every drawSkeletonBar call, so all bars share one moving gradient. The
 * placeholder is a column holding a header card, a row of two tiles and four list rows, each node
 * opened and closed on the same composer in strict nesting order.
 */
package app.printer2;

import H.A1_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.b_2;
import androidx.compose.foundation.layout.c_2;

import java.util.List;

import app.dashboard.A3_2;
import app.dashboard.W3_2;
import app.dashboard.f4;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Composable content: kinds 0 and 1 draw a button label, any other kind draws
 * the animated loading skeleton inside an AnimatedVisibility.
 */
public final class LabelOrSkeletonContent implements L3.f_2 {

    /** One rounded placeholder bar filled with the shimmer brush. */
    public static final void drawSkeletonBar(app.canvas.E_2 gradientBrush, X.o_2 modifier, L.p_2 composer) {
        // U(456247571) is balanced by q(false) below, so a bar leaves the composer's group depth
        // unchanged; the radius 10 is applied here, so callers pass only sizing.
        composer.U(456247571);
        x.n_2.a(androidx.compose.foundation.a_2.a(W3_2.a(modifier, A.e_2.a(10)), gradientBrush), composer, 0);
        composer.q(false);
    }

    /**
     * Fixed at construction; every call to d switches on it, so one instance always draws the same
     * branch.
     */
    public final int kind;
    /**
     * Cast only inside d, so a payload of the wrong type fails on first composition, not when
     * constructed.
     */
    public final Object payload;

    /**
     * kind picks the branch in d. payload must be a String for kinds 0 and 1 and a ScreenPalette for
     * any other kind, otherwise the cast in d throws ClassCastException.
     */
    public LabelOrSkeletonContent(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Receives the scope receiver, the composer and a Number of changed flags, and always returns
     * Unit, since each branch only emits through the composer.
     */
    @Override
    public final Object d(Object receiver, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                x.O_2 buttonScope = (x.O_2) receiver;
                L.p_2 composer = (L.p_2) composerArg;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                // The mask 17 keeps bits 0 and 4: flags 16 give 16, and only if composer.C() also
                // returns true does composer.P() replace the text call; flags 0 or 17 never match,
                // so the label is emitted.
                if ((((Number) changedArg).intValue() & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    K0.v_2 textStyle = K0.v_2.l;
                    A1_2.b((String) this.payload, null, 0L, 0L, textStyle, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131038);
                }
                return Unit.INSTANCE;
            case 1:
                x.O_2 buttonScope2 = (x.O_2) receiver;
                L.p_2 composer2 = (L.p_2) composerArg;
                Intrinsics.checkNotNullParameter(buttonScope2, "$this$Button");
                if ((((Number) changedArg).intValue() & 17) == 16 && composer2.C()) {
                    composer2.P();
                } else {
                    K0.v_2 textStyle2 = K0.v_2.l;
                    // Kind 1 differs from kind 0 only by this 17-based value in the fourth slot
                    // and its own flag words; both use the style K0.v_2.l.
                    long sp = A3_2.b(17);
                    A1_2.b((String) this.payload, null, 0L, sp, textStyle2, 0L, null, 0L, 0, false, 0, 0, null, composer2, 199680, 0, 131030);
                }
                return Unit.INSTANCE;
            default:
                r.k_2 visibilityScope = (r.k_2) receiver;
                L.p_2 composer3 = (L.p_2) composerArg;
                ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                // The animation is given the bounds -1.0 and 2.0, a 1300 spec and the labels "sk"
                // and "skx"; reading its value through skeleton_offset.i below ties the brush to
                // each new value.
                app.push.pulse.F_2 skeleton_offset = s.d_2.d(s.d_2.j("sk", composer3, 0), -1.0F, 2.0F, s.d_2.i(s.d_2.l(1300, 2, s.z_2.b), 1, 4), "skx", composer3, 29064, 0);
                ScreenPalette colors = (ScreenPalette) this.payload;
                // Base, highlight, base puts the bright band in the middle of the gradient, fading
                // to the base colour on both sides.
                List shimmerColors = CollectionsKt.listOf(new e0.t_2[]{new e0.t_2(colors.shimmerBase), new e0.t_2(colors.shimmerHighlight), new e0.t_2(colors.shimmerBase)});
                // the gradient is moved sideways by the animated value
                float floatValue = ((Number) skeleton_offset.i.getValue()).floatValue() * 900.0f;
                // Worked example: a value of 0 gives points (0, 0) and (600, 300); 1 gives (900,
                // 0) and (1500, 300); -1 gives (-900, 0) and (-300, 300), so across the -1 to 2
                // range the start point travels from -900 to 1800.
                long start = f4.a(floatValue, 0.0f);
                float j = floatValue + 600.0f;
                long pack = f4.a(j, 300.0f);
                app.canvas.E_2 shimmerBrush = new app.canvas.E_2(shimmerColors, start, pack);
                X.l_2 modifier = X.l_2.a;
                FillElement fillMaxSize = c_2.c;
                e2.g_2 shape = app.canvas.L_2.a;
                // The outer column fills the space with the palette background, then takes 16
                // padding and the "skeleton" label.
                X.o_2 background = androidx.compose.foundation.a_2.b(fillMaxSize, colors.background, shape);
                float space16 = 16;
                X.o_2 sk2 = androidx.compose.ui.platform.a_2.a(b_2.f(background, space16), "skeleton");
                float space14 = 14;
                x.f_2 spacing14 = x.j_2.g(space14);
                X.e_2 alignStart = X.b_2.r;
                x.s_2 columnPolicy = x.q_2.a(spacing14, alignStart, composer3, 6);
                // Every layout node below repeats this sequence: read composer.N and composer.m(),
                // materialise the modifier, call X(), then l(constructor) when M_3 is true or g0()
                // otherwise, then R for measure policy, local map, key hash and modifier; each
                // node needs a matching q(true) after its children.
                int keyHash = composer3.N;
                L.m0_2 localMap = composer3.m();
                X.o_2 materialized = X.a_2.c(composer3, sk2);
                w0.l_2 constructor = w0.g_2.b;
                composer3.X();
                if (composer3.M_3) {
                    composer3.l(constructor);
                } else {
                    composer3.g0();
                }
                w0.f_2 setMeasurePolicy = w0.g_2.e;
                L.d_2.R(composer3, setMeasurePolicy, columnPolicy);
                w0.f_2 setLocalMap = w0.g_2.d;
                L.d_2.R(composer3, setLocalMap, localMap);
                w0.f_2 setKeyHash = w0.g_2.f;
                // The key-hash setter runs only when M_3 is true or composer.L() differs from
                // keyHash, so an unchanged hash skips the write.
                if (composer3.M_3 || !Intrinsics.areEqual(composer3.L(), keyHash)) {
                    B.b0_2.o(keyHash, composer3, keyHash, setKeyHash);
                }
                w0.f_2 setModifier = w0.g_2.c;
                L.d_2.R(composer3, setModifier, materialized);
                // header card
                X.o_2 fullWidth = c_2.c(modifier, 1.0F);
                float space18 = 18;
                A.d_2 cardShape = A.e_2.a(space18);
                long surface = colors.surface;
                // The card is full width, uses the surface colour with radius 18 and 18 padding,
                // and spaces its children 10 apart.
                X.o_2 card = b_2.f(androidx.compose.foundation.a_2.b(fullWidth, surface, cardShape), space18);
                float space10 = 10;
                x.s_2 cardPolicy = x.q_2.a(x.j_2.g(space10), alignStart, composer3, 6);
                int cardKeyHash = composer3.N;
                L.m0_2 cardLocalMap = composer3.m();
                X.o_2 cardMaterialized = X.a_2.c(composer3, card);
                composer3.X();
                if (composer3.M_3) {
                    composer3.l(constructor);
                } else {
                    composer3.g0();
                }
                L.d_2.R(composer3, setMeasurePolicy, cardPolicy);
                L.d_2.R(composer3, setLocalMap, cardLocalMap);
                if (composer3.M_3 || !Intrinsics.areEqual(composer3.L(), cardKeyHash)) {
                    B.b0_2.o(cardKeyHash, composer3, cardKeyHash, setKeyHash);
                }
                L.d_2.R(composer3, setModifier, cardMaterialized);
                // The header holds three bars built from 170 and 22, a 0.8 fraction and 14, and
                // 150 and 38, stacked in call order.
                drawSkeletonBar(shimmerBrush, c_2.e(c_2.m(modifier, 170), 22), composer3);
                drawSkeletonBar(shimmerBrush, c_2.e(c_2.c(modifier, 0.8F), space14), composer3);
                drawSkeletonBar(shimmerBrush, c_2.e(c_2.m(modifier, 150), 38), composer3);
                // Closes the card before the row opens, so the row becomes the outer column's
                // second child.
                composer3.q(true);
                // row of two tiles
                x.N_2 rowPolicy = x.M_2.a(x.j_2.g(space14), X.b_2.o, composer3, 6);
                int rowKeyHash = composer3.N;
                L.m0_2 rowLocalMap = composer3.m();
                X.o_2 rowMaterialized = X.a_2.c(composer3, modifier);
                composer3.X();
                if (composer3.M_3) {
                    composer3.l(constructor);
                } else {
                    composer3.g0();
                }
                L.d_2.R(composer3, setMeasurePolicy, rowPolicy);
                L.d_2.R(composer3, setLocalMap, rowLocalMap);
                if (composer3.M_3 || !Intrinsics.areEqual(composer3.L(), rowKeyHash)) {
                    B.b0_2.o(rowKeyHash, composer3, rowKeyHash, setKeyHash);
                }
                L.d_2.R(composer3, setModifier, rowMaterialized);
                // U(-332786189) wraps the loop and is closed by q(false) after it; the body never
                // reads index, so both tiles are identical.
                composer3.U(-332786189);
                for (int index = 0; index < 2; index++) {
                    // Each tile starts from x.O_2.a() rather than the shared modifier, then takes
                    // the surface colour, radius 18 and 16 padding.
                    X.o_2 tile = b_2.f(androidx.compose.foundation.a_2.b(x.O_2.a(), surface, A.e_2.a(space18)), space16);
                    x.s_2 tilePolicy = x.q_2.a(x.j_2.g(space10), alignStart, composer3, 6);
                    int tileKeyHash = composer3.N;
                    L.m0_2 tileLocalMap = composer3.m();
                    X.o_2 tileMaterialized = X.a_2.c(composer3, tile);
                    w0.l_2 tileConstructor = w0.g_2.b;
                    composer3.X();
                    if (composer3.M_3) {
                        composer3.l(tileConstructor);
                    } else {
                        composer3.g0();
                    }
                    L.d_2.R(composer3, w0.g_2.e, tilePolicy);
                    L.d_2.R(composer3, w0.g_2.d, tileLocalMap);
                    w0.f_2 tileSetKeyHash = w0.g_2.f;
                    if (composer3.M_3 || !Intrinsics.areEqual(composer3.L(), tileKeyHash)) {
                        B.b0_2.o(tileKeyHash, composer3, tileKeyHash, tileSetKeyHash);
                    }
                    L.d_2.R(composer3, w0.g_2.c, tileMaterialized);
                    drawSkeletonBar(shimmerBrush, c_2.e(c_2.c(modifier, 0.6F), 13), composer3);
                    drawSkeletonBar(shimmerBrush, c_2.e(c_2.m(modifier, 56), 26), composer3);
                    drawSkeletonBar(shimmerBrush, c_2.e(c_2.c(modifier, 0.8F), 11), composer3);
                    // Closes one tile; the following q(false) and q(true) then close the loop
                    // group and the row, in that order.
                    composer3.q(true);
                }
                composer3.q(false);
                composer3.q(true);
                // list rows
                composer3.U(-883758438);
                for (int index = 0; index < 4; index++) {
                    X.o_2 listRow = b_2.f(androidx.compose.foundation.a_2.b(c_2.c(modifier, 1.0F), surface, A.e_2.a(space16)), space14);
                    X.f_2 centerVertically = X.b_2.p;
                    // Children here are spaced 12 apart and centred vertically, unlike the header
                    // and tiles, which align at the start.
                    x.N_2 listRowPolicy = x.M_2.a(x.j_2.g(12), centerVertically, composer3, 54);
                    int listRowKeyHash = composer3.N;
                    L.m0_2 listRowLocalMap = composer3.m();
                    X.o_2 listRowMaterialized = X.a_2.c(composer3, listRow);
                    w0.l_2 listRowConstructor = w0.g_2.b;
                    composer3.X();
                    if (composer3.M_3) {
                        composer3.l(listRowConstructor);
                    } else {
                        composer3.g0();
                    }
                    w0.f_2 rowSetMeasurePolicy = w0.g_2.e;
                    L.d_2.R(composer3, rowSetMeasurePolicy, listRowPolicy);
                    w0.f_2 rowSetLocalMap = w0.g_2.d;
                    L.d_2.R(composer3, rowSetLocalMap, listRowLocalMap);
                    w0.f_2 rowSetKeyHash = w0.g_2.f;
                    if (composer3.M_3 || !Intrinsics.areEqual(composer3.L(), listRowKeyHash)) {
                        B.b0_2.o(listRowKeyHash, composer3, listRowKeyHash, rowSetKeyHash);
                    }
                    w0.f_2 rowSetModifier = w0.g_2.c;
                    L.d_2.R(composer3, rowSetModifier, listRowMaterialized);
                    // A leading bar built from 40 comes first, then a nested column spaced 8 apart
                    // holds two bars with fractions 0.7 and 0.45 and values 13 and 11.
                    drawSkeletonBar(shimmerBrush, c_2.j(modifier, 40), composer3);
                    X.o_2 content = x.O_2.a();
                    x.s_2 textPolicy = x.q_2.a(x.j_2.g(8), alignStart, composer3, 6);
                    int textKeyHash = composer3.N;
                    L.m0_2 textLocalMap = composer3.m();
                    X.o_2 textMaterialized = X.a_2.c(composer3, content);
                    composer3.X();
                    if (composer3.M_3) {
                        composer3.l(listRowConstructor);
                    } else {
                        composer3.g0();
                    }
                    L.d_2.R(composer3, rowSetMeasurePolicy, textPolicy);
                    L.d_2.R(composer3, rowSetLocalMap, textLocalMap);
                    if (composer3.M_3 || !Intrinsics.areEqual(composer3.L(), textKeyHash)) {
                        B.b0_2.o(textKeyHash, composer3, textKeyHash, rowSetKeyHash);
                    }
                    L.d_2.R(composer3, rowSetModifier, textMaterialized);
                    drawSkeletonBar(shimmerBrush, c_2.e(c_2.c(modifier, 0.7F), 13), composer3);
                    drawSkeletonBar(shimmerBrush, c_2.e(c_2.c(modifier, 0.45F), 11), composer3);
                    // The first q(true) closes the nested text column and the second closes the
                    // list row, matching the two X() calls in this iteration.
                    composer3.q(true);
                    composer3.q(true);
                }
                composer3.q(false);
                // Closes the outer column, so every X() in this branch is matched by a q(true).
                composer3.q(true);
                return Unit.INSTANCE;
        }
    }
}
