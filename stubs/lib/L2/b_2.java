package L2;

/** Stand-in: Firebase encoders EncodingException under its minified name. */
public final class b_2 extends RuntimeException {
    public b_2(String message) { super(message); }
}
