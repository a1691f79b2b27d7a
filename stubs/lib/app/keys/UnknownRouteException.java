package app.keys;

/** Stand-in: kotlin.NoWhenBranchMatchedException under the name AppWebViewClient uses (a decision no branch handles). */
public class UnknownRouteException extends kotlin.NoWhenBranchMatchedException {
    public UnknownRouteException() {
        super();
    }
}
