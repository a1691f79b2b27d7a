package headless;

/** Headless Compose: one alignment value (any of Alignment, Alignment.Vertical, Alignment.Horizontal and their readable names). */
public final class Align implements X.g_2, X.f_2, X.e_2, ui.VerticalAlignment {
    public final String name;
    public Align(String name) { this.name = name; }
    @Override public String toString() { return name; }
}
