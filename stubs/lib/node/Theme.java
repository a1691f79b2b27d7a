package node;

/** Stand-in: readable (misnamed) name of ComposeUiNode.Companion (w0.g_2). */
public final class Theme {
    public static final ThemeColor nodeFactory = w0.g_2.b;
    public static final Alignment measurePolicySetter = w0.g_2.e, localMapSetter = w0.g_2.d, keySetter = w0.g_2.f, modifierSetter = w0.g_2.c;
    private Theme() { }
}
