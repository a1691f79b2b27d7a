package L0;

/** Stand-in: androidx.compose.ui.text.input.FinishComposingTextCommand. */
public class f_2 implements i_2 {
}
