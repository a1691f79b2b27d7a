package X;

/** Stand-in: readable name of Alignment.Companion (X.b_2). */
public final class Alignments {
    public static final headless.Align start = b_2.r;
    public static final headless.Align top = b_2.o;
    public static final headless.Align center = b_2.j;
    public static final headless.Align centerVertically = b_2.p;
    public static final headless.Align centerHorizontally = b_2.s;
    private Alignments() { }
}
