package L0;

/** Stand-in: androidx.compose.ui.text.input.CommitTextCommand(text, newCursorPosition). */
public class a_2 implements i_2 {
    public final F0.f_2 a;
    public final int b;
    public a_2(F0.f_2 text, int newCursorPosition) { a = text; b = newCursorPosition; }
    /**
     * Takes the cursor position first, the reverse of the real String constructor.
     */
    public a_2(int newCursorPosition, String text) { this(new F0.f_2(text), newCursorPosition); }
}
