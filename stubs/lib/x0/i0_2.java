package x0;

/** Stand-in: androidx.compose.ui.platform.DelegatingSoftwareKeyboardController (a = hide). */
public class i0_2 implements J0_2 {
    public static final i0_2 INSTANCE = new i0_2();
    public int hides;
    /**
     * Only counts calls, while Compose's controller asks the text input service to hide the
     * keyboard.
     */
    public void a() { hides++; }
}
