package L0;

/** Stand-in: androidx.compose.ui.text.input.TextInputSession (no IME headless; keeps the last state). */
public class E_2 {
    public z_2 last;
    public void a(z_2 oldValue, z_2 newValue) { last = newValue; }
}
