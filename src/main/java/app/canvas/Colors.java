package app.canvas;

/** Compose colour constants (packed like e0.t_2). */
public final class Colors {
    private Colors() { }
    public static final long UNSPECIFIED = e0.t_2.g;
}
