package app.stations;

/** Stand-in: androidx.compose.animation.TransitionData(fade, changeSize, slide, defaults mask). */
public class H_2 {
    public final Object a, b, c;
    public H_2(Object fade, Object changeSize, Object slide, int mask) { a = fade; b = changeSize; c = slide; }
}
