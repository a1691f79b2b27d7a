package app.brabeza;

/** Text size (before scaling) and weight of a line style. */
public final class FontSpec {
    public final float size;
    public final boolean bold;

    public FontSpec(float size, boolean bold) {
        this.size = size;
        this.bold = bold;
    }
}
