package j0;

/** Stand-in: readable name of Painter (j0.b_2). */
public class Painter extends b_2 {
    public Painter(int resId) { super(resId); }
}
