package style;

/** Stand-in: readable name of TextAlign (Q0.i_2). */
public class TextAlign extends Q0.i_2 {
    public TextAlign(int value) { super(value); }
}
