package u0;

/** Stand-in: androidx.compose.ui.layout.MeasurePolicy (headless: only its kind, Box/Row/Column). */
public interface u_2 {
    default String kind() { return "Box"; }
}
