package H;

/** Stand-in: androidx.compose.material3.TypographyKt (a = LocalTypography). */
public final class G1_2 {
    private G1_2() { }
    public static final L.Q0_2 a = new L.Q0_2(() -> new F1_2(K.r_2.d, K.r_2.e, K.r_2.f, K.r_2.g, K.r_2.h, K.r_2.i, K.r_2.m, K.r_2.n, K.r_2.o,
            K.r_2.a, K.r_2.b, K.r_2.c, K.r_2.j, K.r_2.k, K.r_2.l));
}
