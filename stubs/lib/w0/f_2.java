package w0;

/** Stand-in: the ComposeUiNode Set* lambdas (Function2 node, value): record on the headless node. */
public class f_2 implements L3.e_2 {
    public final String what;

    public f_2(String what) { this.what = what; }

    public void apply(headless.Node n, Object value) {
        if (n == null) return;
        switch (what) {
            case "modifier" -> n.apply(value);
            case "policy" -> { if (value instanceof u0.u_2 p && "layout".equals(n.kind)) n.kind = p.kind(); }
            default -> { }
        }
    }

    @Override public Object e(Object node, Object value) { apply((headless.Node) node, value); return kotlin.Unit.INSTANCE; }
}
