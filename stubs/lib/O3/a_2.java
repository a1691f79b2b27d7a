package O3;

/** Stand-in: kotlin.math.MathKt under its minified name; b = roundToInt(Float). */
public final class a_2 {
    private a_2() {}
    public static int b(float x) { return kotlin.math.MathKt.roundToInt(x); }
}
