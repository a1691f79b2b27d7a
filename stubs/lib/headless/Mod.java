package headless;

import java.util.ArrayList;
import java.util.List;

/** Headless Compose: a modifier chain keeping what the node tree needs (testTag, click/toggle, semantics); other modifiers are no-ops. */
public final class Mod implements X.o_2, X.Modifier, ui.Layout, ui.UiModifier, ui.EmptyModifier {
    public final String key;
    public final Object value;
    final Mod[] parts;

    private Mod(String key, Object value, Mod[] parts) { this.key = key; this.value = value; this.parts = parts; }

    /** One element: key "tag" (String), "click" (Click), "toggle" (Click with checked), "semantics" (Function1 block), "label", "selected", "enabled". */
    public static Mod of(String key, Object value) { return new Mod(key, value, null); }

    /** m then (key,value): the chain m with one element more. */
    public static Mod with(Object m, String key, Object value) { return (Mod) then(m, of(key, value)); }

    public static X.o_2 then(Object a, Object b) {
        boolean ma = a instanceof Mod, mb = b instanceof Mod;
        if (!ma) return mb ? (Mod) b : (a instanceof X.o_2 o ? o : (X.o_2) b);
        if (!mb) return (Mod) a;
        List<Mod> l = new ArrayList<>();
        ((Mod) a).flat(l);
        ((Mod) b).flat(l);
        return new Mod(null, null, l.toArray(new Mod[0]));
    }

    /** Returns m as it is (for modifiers that do not matter headless), or the empty modifier for null. */
    public static X.o_2 same(Object m) { return m instanceof X.o_2 o ? o : X.l_2.a; }

    void flat(List<Mod> out) { if (parts == null) out.add(this); else for (Mod p : parts) p.flat(out); }

    /** What a click-like modifier carries. */
    public record Click(Object handler, boolean enabled, Object role, String label, Boolean checked) { }

    static void applyTo(Object m, Node n) {
        if (!(m instanceof Mod mod)) return;
        List<Mod> l = new ArrayList<>();
        mod.flat(l);
        for (Mod e : l) {
            switch (e.key) {
                case "tag" -> n.tag = (String) e.value;
                case "label" -> n.label = (String) e.value;
                case "selected" -> n.selected = (Boolean) e.value;
                case "enabled" -> n.enabled = (Boolean) e.value;
                case "click", "toggle" -> {
                    Click c = (Click) e.value;
                    n.on(e.key, c.handler());
                    if (!c.enabled()) n.enabled = false;
                    if (c.role() != null) n.role = String.valueOf(c.role());
                    if (c.label() != null && n.label == null) n.label = c.label();
                    if (c.checked() != null) n.checked = c.checked();
                }
                case "semantics" -> Ui.call(e.value, new D0.h_2(n));
                default -> n.set(e.key, e.value);
            }
        }
    }

    @Override public String toString() {
        if (parts == null) return key + "=" + value;
        StringBuilder sb = new StringBuilder();
        for (Mod p : parts) sb.append(sb.length() == 0 ? "" : ".").append(p);
        return sb.toString();
    }
}
