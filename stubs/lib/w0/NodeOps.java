package w0;

/** Stand-in: readable name of ComposeUiNode.Companion (w0.g_2). */
public class NodeOps {
    public static final node.ThemeColor create = g_2.b;
    public static final node.Alignment setModifier = g_2.c, setLocals = g_2.d, setMeasurePolicy = g_2.e, setKeyHash = g_2.f;
}
