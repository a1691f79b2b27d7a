package lambdas;

/** Stand-in: readable name of ComposableLambdaKt (remember = T.f_2.b). */
public final class ContentLambdas {
    private ContentLambdas() { }
    public static ContentLambda remember(int key, Object block, Object composer) { return new ContentLambda(key, block, true); }
}
