package L0;

/** Stand-in: VisualTransformation.Companion (f = None). */
public final class G_2 {
    private G_2() { }
    public static final H_2 f = new H_2() { };
}
