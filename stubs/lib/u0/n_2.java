package u0;

/** Stand-in: androidx.compose.ui.layout.LayoutCoordinates. */
public interface n_2 {
}
