package app.errors;

/** Stand-in: readable name of kotlin.NoWhenBranchMatchedException (a B0.e_2). */
public class UnknownLanguageException extends B0.e_2 {
    public UnknownLanguageException() {}
}
