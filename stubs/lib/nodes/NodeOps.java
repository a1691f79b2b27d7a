package nodes;

/** Stand-in: readable name of ComposeUiNode.Companion (w0.g_2). */
public class NodeOps extends w0.NodeOps {
    public static final node.ThemeColor CONSTRUCTOR = w0.g_2.b;
    public static final node.Alignment SET_MODIFIER = w0.g_2.c, SET_LOCALS = w0.g_2.d, SET_MEASURE_POLICY = w0.g_2.e, SET_HASH = w0.g_2.f;
}
