package d3;

/** Stand-in: ML Kit MlKitException under its minified name (f = error code, e.g. 14 UNAVAILABLE, 201 CODE_SCANNER_CANCELLED). */
public class a_2 extends Exception {
    public final int f;

    public a_2(String message, int code) {
        super(message);
        this.f = code;
    }

    public int getErrorCode() { return f; }
}
