package p2;

/** Stand-in: androidx.compose.ui.node.DelegatableNodeKt (h = requireOwner, g = requireLayoutNode). */
public final class a_2 {
    private a_2() { }
    public static Object h(Object node) { headless.Root r = headless.Root.last(); return r == null ? null : r.host; }
    public static LayoutNode g(Object node) { return new LayoutNode(); }

    /** LayoutNode: B = nodes, whose c is the outer coordinator. */
    public static final class LayoutNode {
        public final Nodes B = new Nodes();
    }

    public static final class Nodes {
        public Object c = new w0.r_2();
    }
}
