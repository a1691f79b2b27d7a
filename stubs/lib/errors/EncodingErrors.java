package errors;

/** Stand-in: readable name of the exception factory of the always-failing encoders (s.i_2.create). */
public final class EncodingErrors {
    private EncodingErrors() {}
    public static RuntimeException unsupported(Object value) { return s.i_2.create(value); }
}
