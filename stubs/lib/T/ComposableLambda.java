package T;

/** Stand-in: readable name of ComposableLambdaKt (create = T.f_2.b). */
public final class ComposableLambda {
    private ComposableLambda() { }
    public static a_2 create(int key, Object block, Object composer) { return f_2.b(key, block, composer); }
}
