/*
 * Same weights as Compose's constants.
 */
package fonts;

/** Stand-in: readable FontWeight constants (K0.v_2). */
public class FontWeights extends K0.v_2 {
    public static final FontWeights normal = new FontWeights(400), medium = new FontWeights(500), semiBold = new FontWeights(600), bold = new FontWeights(700);
    public FontWeights(int weight) { super(weight); }
}
