package app.dashboard;

/** Stand-in: readable twin of A3_2 (TextUnitKt: sp = n.sp). */
public final class TextAlignmentKt {
    private TextAlignmentKt() { }
    public static long sp(int v) { return A3_2.b(v); }
}
