package app.push.pulse;

/** The always-failing encoders' exception factory (s.i_2). */
public final class PulseError {
    private PulseError() { }
    public static RuntimeException create(Object value) { return s.i_2.create(value); }
}
