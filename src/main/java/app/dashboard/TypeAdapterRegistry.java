/*
 * Wraps an integer kind and offers three preset instances and one lazily created shared instance.
 * It also supplies a fixed list of class-to-handler pairs. convert returns its argument cast to
 * byte[], whatever the kind. registerAdapters passes each pair to registry.a in source order; it
 * reads neither kind nor instance, so every instance produces the same calls.
 */
package app.dashboard;

import app.callbacks.AppState;
import app.util.CloseableUtils;

public final class TypeAdapterRegistry implements N1.e_2 {
    /**
     * Selects the branch in convert; the presets use 1 to 3, and initDefault uses 0.
     */
    public final int kind;
    /**
     * Null until initDefault runs; the field is public and not final, so other code can also
     * assign it.
     */
    public static TypeAdapterRegistry instance;
    public static final TypeAdapterRegistry TYPE_1 = new TypeAdapterRegistry(1);
    public static final TypeAdapterRegistry TYPE_2 = new TypeAdapterRegistry(2);
    public static final TypeAdapterRegistry TYPE_3 = new TypeAdapterRegistry(3);

    public TypeAdapterRegistry(int kind) {
        this.kind = kind;
    }

    /**
     * The synchronized modifier and the inner block both lock the class object, so the null check
     * and the creation happen as one step. Later calls keep the existing instance.
     */
    public static synchronized void initDefault() {
        synchronized (TypeAdapterRegistry.class) {
            if (instance == null) {
                instance = new TypeAdapterRegistry(0);
            }
        }
    }

    @Override // N1.e_2
    public Object convert(Object data) {
        // Whatever the kind, data is cast to byte[] and returned as is: null passes through, and a
        // value of any other type throws ClassCastException.
        switch (this.kind) {
            case 2:
                return (byte[]) data;
            default:
                return (byte[]) data;
        }
    }

    /**
     * The keys are class literals, which do not initialize their classes. Each handler argument,
     * however, is a static field read, which initializes its holder class the first time it runs.
     * So classes such as ThrowingMapHandler run their WebSession installs in the order their
     * handlers first appear in this list, unless those classes were initialized earlier.
     */
    public void registerAdapters(M2.a_2 registry) {
        registry.a(CodeScannerLogEvent.class, z1_2.a);
        registry.a(d5.class, R2_2.a);
        registry.a(SelectionHitTester.class, A1_2.a);
        registry.a(GraphicsLayerModifiers.class, C1_2.a);
        registry.a(WindowStyler.class, B1_2.a);
        registry.a(ListenerUtils.class, D1_2.a);
        registry.a(u3_2.class, FieldChainFiveC.INSTANCE);
        registry.a(t3_2.class, FieldChainFive.INSTANCE);
        registry.a(H3_2.class, o1_2.a);
        registry.a(BitmapPrinterEncoder.class, H2_2.a);
        registry.a(s3_2.class, ThrowingHandlerTwoFieldsC.INSTANCE);
        registry.a(r3_2.class, ThrowingEncoderTwoFieldsE.INSTANCE);
        registry.a(n4.class, Y1_2.a);
        registry.a(AppScreens.class, h1_2.a);
        registry.a(E3_2.class, k1_2.a);
        registry.a(IntRanges.class, g1_2.a);
        registry.a(o4.class, Z1_2.a);
        registry.a(ReceiptBitmaps.class, E2_2.a);
        registry.a(CrossfadeComposables.class, F2_2.a);
        registry.a(PdfRenderUtil.class, D2_2.a);
        registry.a(a4_2.class, J1_2.a);
        registry.a(PrinterSettingsUi.class, D0_2.a);
        // b4 is paired with ThrowingHandlerOneField, whose accept throws for every value it
        // receives.
        registry.a(b4.class, ThrowingHandlerOneField.INSTANCE);
        registry.a(w4.class, h2_2.a);
        registry.a(Switchable.class, k2_2.a);
        registry.a(y4.class, j2_2.a);
        registry.a(x4.class, i2_2.a);
        registry.a(I4.class, t2_2.a);
        registry.a(J4.class, u2_2.a);
        // Abstract helper classes of this package, such as ShopJsonParser and ThrowableFormatter,
        // also serve as keys; only their Class objects are passed.
        registry.a(ShopJsonParser.class, w2_2.a);
        registry.a(ThrowableFormatter.class, v2_2.a);
        registry.a(Z3_2.class, I1_2.a);
        registry.a(M4.class, x2_2.a);
        registry.a(N4.class, y2_2.a);
        registry.a(O4.class, ThrowingSerializerSix.INSTANCE);
        registry.a(P4.class, A2_2.a);
        registry.a(PrinterStore.class, B2_2.a);
        registry.a(EscPosFormatter.class, C2_2.a);
        registry.a(H4.class, p2_2.a);
        registry.a(TransitionListener.class, t1_2.a);
        registry.a(F4.class, r2_2.a);
        registry.a(E4.class, q2_2.a);
        registry.a(G4.class, s2_2.a);
        registry.a(PolyFit.class, G2_2.a);
        registry.a(j5.class, X2_2.a);
        registry.a(TextSelectionUtils.class, I0_2.a);
        registry.a(e3_2.class, G0_2.a);
        registry.a(d3_2.class, F0_2.a);
        registry.a(f3_2.class, H0_2.a);
        // First reading ThrowingHandlerThreeFields here installs its three nested WebSession
        // bindings, and the same holds for ThrowingHandlerThreeFieldsB below.
        registry.a(i3_2.class, ThrowingHandlerThreeFields.INSTANCE);
        registry.a(FeatureFlags.class, J0_2.a);
        registry.a(j3_2.class, ThrowingHandlerThreeFieldsB.INSTANCE);
        registry.a(k3_2.class, M0_2.a);
        registry.a(l3_2.class, N0_2.a);
        registry.a(m3_2.class, O0_2.a);
        registry.a(n3_2.class, P0_2.a);
        registry.a(O_2.class, z0_2.a);
        registry.a(Q_2.class, B0_2.a);
        registry.a(ConnectionState.class, A0_2.a);
        registry.a(U3.f_2.class, r1_2.a);
        registry.a(v3_2.class, Y0_2.a);
        registry.a(k_2.class, ThrowingHandlerThreeFieldsC.INSTANCE);
        registry.a(j_2.class, ThrowingHandlerFourFields.INSTANCE);
        registry.a(DurationUtils.class, e1_2.a);
        registry.a(NoticeAlignment.class, FieldChainThreeD.INSTANCE);
        registry.a(l_2.class, FieldChainFiveB.INSTANCE);
        registry.a(FormatUtils.class, h0_2.a);
        registry.a(RangeSearch.class, i0_2.a);
        registry.a(o_2.class, FieldChainThreeB.INSTANCE);
        registry.a(NoticeLevel.class, Y_2.a);
        registry.a(E_2.class, n0_2.a);
        registry.a(D_2.class, o0_2.a);
        registry.a(CloseableUtils.class, r0_2.a);
        registry.a(Capabilities.class, s0_2.a);
        registry.a(N_2.class, x0_2.a);
        registry.a(M_2.class, ThrowingSerializerOne.INSTANCE);
        registry.a(StreamUtils.class, t0.a);
        registry.a(SetUtils.class, u0_2.a);
        registry.a(L_2.class, v0_2.a);
        registry.a(AutoCloseUtil.class, w0_2.a);
        // If ThrowingMapHandler is not yet initialized, reading its INSTANCE builds the eleven
        // nested WebSession bindings and installs the single b_2(12) binding. s5 is thus paired
        // with a handler whose accept always throws.
        registry.a(s5.class, ThrowingMapHandler.INSTANCE);
        registry.a(k5.class, Z0_2.a);
        registry.a(p5.class, H1_2.a);
        registry.a(o5.class, G1_2.a);
        registry.a(m5.class, i1_2.a);
        registry.a(r5.class, J2_2.a);
        registry.a(q5.class, I2_2.a);
        // t5 is paired with ThrowingHandlerTwoFields, whose first initialization installs a
        // WebSession binding nested under withOrder tag 2.
        registry.a(t5.class, ThrowingHandlerTwoFields.INSTANCE);
        registry.a(PulseKeyFormat.class, p1_2.a);
        registry.a(NotificationScreens.class, Z2_2.a);
        registry.a(v5.class, a3_2.a);
        registry.a(DashboardKt.class, Y2_2.a);
        registry.a(X4.class, M2_2.a);
        registry.a(I3.class, q1_2.a);
        registry.a(ParentActivityResolver.class, u1_2.a);
        registry.a(c3.class, E0_2.a);
        registry.a(F3_2.class, l1_2.a);
        registry.a(J3.class, s1_2.a);
        registry.a(B3_2.class, f1_2.a);
        registry.a(x3_2.class, b1_2.a);
        registry.a(y3_2.class, c1_2.a);
        registry.a(w3_2.class, a1_2.a);
        registry.a(z3_2.class, d1_2.a);
        registry.a(Y3_2.class, F1_2.a);
        registry.a(ShadowModifierUtils.class, E1_2.a);
        registry.a(i_2.class, ThrowingEncoderSevenFields.INSTANCE);
        registry.a(OffsetMath.class, ThrowingHandlerTwoFieldsB.INSTANCE);
        registry.a(i5.class, FieldChainThree.INSTANCE);
        registry.a(h5.class, ThrowingHandlerTwoFieldsD.INSTANCE);
        registry.a(b3_2.class, C0_2.a);
        registry.a(q3_2.class, ThrowingEncoderTwoFieldsB.INSTANCE);
        registry.a(p3_2.class, CodeScannerLogRecordEncoder.INSTANCE);
        registry.a(o3_2.class, Q0_2.a);
        registry.a(j4.class, V1_2.a);
        registry.a(m4.class, X1_2.a);
        registry.a(k4.class, W1_2.a);
        registry.a(w_2.class, f0_2.a);
        registry.a(v_2.class, g0_2.a);
        registry.a(p4.class, a2_2.a);
        registry.a(s4.class, d2_2.a);
        registry.a(q4.class, b2.a);
        registry.a(r4.class, c2_2.a);
        registry.a(ComposableFactory.class, j0_2.a);
        registry.a(ThrowableUtils.class, k0_2.a);
        registry.a(b5.class, ThrowingEncoderTwoFields.INSTANCE);
        registry.a(a5.class, P2_2.a);
        registry.a(KitchenState.class, ThrowingEncoderTwoFieldsD.INSTANCE);
        registry.a(NotificationHelper.class, ThrowingEncoderOneFieldB.INSTANCE);
        registry.a(A4.class, l2_2.a);
        registry.a(D4.class, o2_2.a);
        registry.a(B4.class, m2_2.a);
        registry.a(C4.class, n2_2.a);
        registry.a(G3_2.class, n1_2.a);
        registry.a(Preconditions.class, p0_2.a);
        registry.a(F_2.class, q0_2.a);
        registry.a(T3.i_2.class, m1_2.a);
        registry.a(D3_2.class, j1_2.a);
        registry.a(t4.class, e2_2.a);
        registry.a(v4.class, g2_2.a);
        registry.a(u4.class, f2_2.a);
        registry.a(C_2.class, l0_2.a);
        registry.a(ResultUtils.class, m0_2.a);
        registry.a(PackedFloats.class, O1_2.a);
        registry.a(RectMath.class, P1_2.a);
        registry.a(h4.class, Q1_2.a);
        registry.a(AppState.class, b0_2.a);
        registry.a(Notice.class, c0_2.a);
        registry.a(c4_2.class, L1_2.a);
        registry.a(d4_2.class, M1_2.a);
        registry.a(e4_2.class, N1_2.a);
        registry.a(Flag.class, Z_2.a);
        registry.a(p_2.class, a0_2.a);
        registry.a(i4.class, R1_2.a);
        registry.a(e.g_2.class, S1_2.a);
        registry.a(f.a_2.class, T1_2.a);
        registry.a(A2.b_2.class, U1.a);
        registry.a(Factory.class, d0_2.a);
        registry.a(Shapes.class, e0_2.a);
        registry.a(Z4.class, N2_2.a);
        registry.a(Y4.class, O2_2.a);
        registry.a(M3_2.class, v1_2.a);
        registry.a(O3_2.class, x1_2.a);
        registry.a(N3_2.class, w1_2.a);
        registry.a(P3_2.class, y1_2.a);
    }
}
