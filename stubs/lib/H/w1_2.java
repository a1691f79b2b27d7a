/*
 * Holds the text field colors in constructor order; of() fills every state from three colors and
 * leaves the selection colors null, while the real defaults differ by state and never give null
 * selection colors.
 */
package H;

/** Stand-in: androidx.compose.material3.TextFieldColors (42 colors and k = textSelectionColors, in constructor order; r is r_3). */
public class w1_2 {
    public final long a, b, c, d, e, f, g, h, i, j;
    public final Object k;
    public final long l, m, n, o, p, q, r_3, s, t, u, v, w, x, y, z;
    public final long A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, Q;

    public w1_2(long a, long b, long c, long d, long e, long f, long g, long h, long i, long j, Object k, long l, long m, long n, long o, long p,
            long q, long r, long s, long t, long u, long v, long w, long x, long y, long z, long A, long B, long C, long D, long E, long F, long G,
            long H, long I, long J, long K, long L, long M, long N, long O, long P, long Q) {
        this.a = a; this.b = b; this.c = c; this.d = d; this.e = e; this.f = f; this.g = g; this.h = h; this.i = i; this.j = j; this.k = k;
        this.l = l; this.m = m; this.n = n; this.o = o; this.p = p; this.q = q; this.r_3 = r; this.s = s; this.t = t; this.u = u; this.v = v;
        this.w = w; this.x = x; this.y = y; this.z = z; this.A = A; this.B = B; this.C = C; this.D = D; this.E = E; this.F = F; this.G = G;
        this.H = H; this.I = I; this.J = J; this.K = K; this.L = L; this.M = M; this.N = N; this.O = O; this.P = P; this.Q = Q;
    }

    /** All 42 colors from one text color, one container color and one accent. */
    static w1_2 of(long text, long container, long accent) {
        long x = text;
        return new w1_2(x, x, x, x, container, container, container, container, accent, accent, null, accent, x, x, accent, x, x, x, x, x, x, x, x,
                accent, x, x, accent, x, x, x, x, x, x, x, x, x, x, x, x, x, x, x, x);
    }
}
