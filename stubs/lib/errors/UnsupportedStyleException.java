package errors;

/** Stand-in: readable name of kotlin.NoWhenBranchMatchedException (a B0.e_2). */
public class UnsupportedStyleException extends B0.e_2 {
    public UnsupportedStyleException() {}
}
