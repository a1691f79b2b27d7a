package s;

/** Stand-in: R8 exception factory of the always-failing encoders (create/d: "not supported" for a value). */
public final class i_2 {
    private i_2() { }
    public static RuntimeException create(Object value) { return new UnsupportedOperationException("Cannot encode " + (value == null ? "null" : value.getClass().getName())); }
    public static RuntimeException d(Object value) { return create(value); }
}
