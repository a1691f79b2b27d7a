package M3;

/** Stand-in: kotlin.jvm.internal.TypeIntrinsics with its minified member d = beforeCheckcastToFunctionOfArity(arity, obj). */
public final class TypeIntrinsics {
    private TypeIntrinsics() {}
    public static Object d(int arity, Object obj) { return kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(obj, arity); }
}
