package R0;

/** Stand-in: androidx.compose.ui.unit.Density (a = density). */
public interface b_2 {
    float a();
}
