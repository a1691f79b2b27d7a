package ui;

/** Stand-in: readable (misnamed) holder of alignments (start, top, centerVertically). */
public final class Arrangement {
    public static final headless.Align start = X.b_2.r, top = X.b_2.o, centerVertically = X.b_2.p, centerHorizontally = X.b_2.s, center = X.b_2.j;
    private Arrangement() { }
}
