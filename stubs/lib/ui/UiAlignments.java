package ui;

/** Stand-in: readable name of Alignment.Companion (X.b_2). */
public final class UiAlignments {
    public static final headless.Align TOP_START = X.b_2.f, CENTER = X.b_2.j, START = X.b_2.r, TOP = X.b_2.o;
    private UiAlignments() { }
}
