package lambdas;

/** Stand-in: readable name of ComposableLambdaImpl (T.a_2). */
public class ContentLambda extends T.a_2 implements callbacks.Callback2 {
    public ContentLambda(int key, Object block, boolean tracked) { super(key, block, tracked); }
}
