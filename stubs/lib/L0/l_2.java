package L0;

/** Stand-in: androidx.compose.ui.text.input.ImeAction (boxed; 6 Next, 7 Done). */
public class l_2 {
    public final int a;
    public l_2(int value) { a = value; }
}
