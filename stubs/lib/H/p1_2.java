package H;

/** Stand-in: androidx.compose.material3.SheetState (always expanded headless). */
public class p1_2 {
    public boolean visible = true;
    public boolean isVisible() { return visible; }
}
