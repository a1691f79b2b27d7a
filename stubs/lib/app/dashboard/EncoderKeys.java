package app.dashboard;

/** Stand-in: the minified Firebase auto-encoders and encoded types that only TypeAdapterRegistry names (class-literal keys; each encoder writes no field, as its stand-in type has none). */
final class EncoderKeys {
    private EncoderKeys() { }
    static final L2.d_2 NONE = new L2.d_2() { @Override public void a(Object value, Object context) { } };
}

final class A4 { }
final class B3_2 { }
final class B4 { }
final class C4 { }
final class C_2 { }
final class Capabilities { }
final class ComposableFactory { }
final class ConnectionState { }
final class D3_2 { }
final class D4 { }
final class D_2 { }
final class E3_2 { }
final class E4 { }
final class E_2 { }
final class F3_2 { }
final class F4 { }
final class F_2 { }
final class Factory { }
final class Flag { }
final class FormatUtils { }
final class G4 { }
final class H3_2 { }
final class H4 { }
final class I3 { }
final class I4 { }
final class J3 { }
final class J4 { }
final class L_2 { }
final class M3_2 { }
final class M4 { }
final class M_2 { }
final class N3_2 { }
final class N4 { }
final class Notice { }
final class NoticeAlignment { }
final class O3_2 { }
final class O4 { }
final class O_2 { }
final class P3_2 { }
final class P4 { }
final class Q_2 { }
final class RangeSearch { }
final class ResultUtils { }
final class Shapes { }
final class Switchable { }
final class X4 { }
final class Y3_2 { }
final class Y4 { }
final class Z3_2 { }
final class Z4 { }
final class a4_2 { }
final class a5 { }
final class b3_2 { }
final class b4 { }
final class b5 { }
final class c3 { }
final class c4_2 { }
final class d3_2 { }
final class d5 { }
final class e3_2 { }
final class e4_2 { }
final class f3_2 { }
final class h4 { }
final class i3_2 { }
final class i_2 { }
final class j3_2 { }
final class j4 { }
final class j_2 { }
final class k3_2 { }
final class k4 { }
final class k_2 { }
final class l3_2 { }
final class l_2 { }
final class m3_2 { }
final class m4 { }
final class m5 { }
final class n3_2 { }
final class n4 { }
final class o3_2 { }
final class o4 { }
final class o5 { }
final class o_2 { }
final class p3_2 { }
final class p4 { }
final class p5 { }
final class p_2 { }
final class q3_2 { }
final class q4 { }
final class q5 { }
final class r3_2 { }
final class r5 { }
final class s3_2 { }
final class s4 { }
final class s5 { }
final class t3_2 { }
final class t4 { }
final class t5 { }
final class u3_2 { }
final class u4 { }
final class v3_2 { }
final class v4 { }
final class v5 { }
final class v_2 { }
final class w3_2 { }
final class w4 { }
final class w_2 { }
final class x3_2 { }
final class x4 { }
final class y3_2 { }
final class y4 { }
final class A0_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class A1_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class A2_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class B0_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class B1_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class B2_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class C0_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class C1_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class C2_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class D0_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class D1_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class D2_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class E0_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class E1_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class E2_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class F0_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class F1_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class F2_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class G0_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class G1_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class G2_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class H0_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class H1_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class H2_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class I0_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class I1_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class I2_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class J0_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class J1_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class J2_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class L1_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class M0_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class M1_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class M2_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class N0_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class N1_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class N2_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class O0_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class O1_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class O2_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class P0_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class P1_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class P2_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class Q0_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class Q1_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class R1_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class R2_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class S1_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class T1_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class ThrowingSerializerOne implements L2.d_2 { static final ThrowingSerializerOne INSTANCE = new ThrowingSerializerOne(); @Override public void a(Object value, Object context) { throw s.i_2.create(value); } }
final class ThrowingSerializerSix implements L2.d_2 { static final ThrowingSerializerSix INSTANCE = new ThrowingSerializerSix(); @Override public void a(Object value, Object context) { throw s.i_2.create(value); } }
final class U1 { static final L2.d_2 a = EncoderKeys.NONE; }
final class V1_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class W1_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class X1_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class X2_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class Y0_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class Y1_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class Y2_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class Y_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class Z0_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class Z1_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class Z2_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class Z_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class a0_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class a1_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class a2_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class a3_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class b0_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class b1_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class b2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class c0_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class c1_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class c2_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class d0_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class d1_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class d2_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class e0_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class e1_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class e2_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class f0_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class f1_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class f2_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class g0_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class g1_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class g2_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class h0_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class h1_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class h2_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class i0_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class i1_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class i2_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class j0_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class j1_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class j2_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class k0_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class k1_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class k2_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class l0_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class l1_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class l2_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class m0_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class m1_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class m2_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class n0_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class n1_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class n2_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class o0_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class o1_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class o2_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class p0_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class p1_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class p2_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class q0_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class q1_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class q2_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class r0_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class r1_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class r2_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class s0_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class s1_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class s2_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class t0 { static final L2.d_2 a = EncoderKeys.NONE; }
final class t1_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class t2_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class u0_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class u1_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class u2_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class v0_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class v1_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class v2_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class w0_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class w1_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class w2_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class x0_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class x1_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class x2_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class y1_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class y2_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class z0_2 { static final L2.d_2 a = EncoderKeys.NONE; }
final class z1_2 { static final L2.d_2 a = EncoderKeys.NONE; }
