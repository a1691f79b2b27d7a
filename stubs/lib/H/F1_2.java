package H;

/** Stand-in: androidx.compose.material3.Typography (15 TextStyles: display L/M/S, headline L/M/S, title L/M/S, body L/M/S, label L/M/S). */
public class F1_2 {
    public final F0.J_2[] styles;
    public F1_2(F0.J_2... styles) { this.styles = styles; }
}
