package K0;

/** Stand-in: readable holder of two FontWeights (bold = Bold, body = Normal); the name is the code's. */
public final class TextStyle {
    private TextStyle() { }
    public static final v_2 bold = v_2.m, body = v_2.j, medium = v_2.k, semiBold = v_2.l;
}
