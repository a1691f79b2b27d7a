package app.text;

/** Stand-in: readable name of kotlin.text.Charsets.UTF_8. */
public final class TextCharsets {
    public static final java.nio.charset.Charset DEFAULT = kotlin.text.Charsets.UTF_8;
    private TextCharsets() {}
}
