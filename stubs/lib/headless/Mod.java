package headless;

import java.util.ArrayList;
import java.util.List;

/** Headless Compose: a modifier chain keeping what the node tree needs (testTag, click/toggle, semantics); other modifiers are no-ops. */
public final class Mod implements X.o_2, X.Modifier, ui.Layout, ui.UiModifier, ui.EmptyModifier {
    /** The chain that carries nothing. */
    public static final Mod EMPTY = new Mod(null, null, new Mod[0]);

    public final String key;
    public final Object value;
    final Mod[] parts;

    private Mod(String key, Object value, Mod[] parts) { this.key = key; this.value = value; this.parts = parts; }

    /** One element: key "tag" (String), "click" (Click), "toggle" (Click with checked), "semantics" (Function1 block), "label", "selected", "enabled". */
    public static Mod of(String key, Object value) { return new Mod(key, value, null); }

    /** m then (key,value): the chain m with one element more. */
    public static Mod with(Object m, String key, Object value) { return (Mod) then(m, of(key, value)); }

    public static Mod then(Object a, Object b) {
        List<Mod> l = new ArrayList<>();
        flat(a, l);
        flat(b, l);
        if (l.isEmpty()) return EMPTY;
        if (l.size() == 1) return l.get(0);
        return new Mod(null, null, l.toArray(new Mod[0]));
    }

    /** m as a Mod (keeps what it carries; empty chain when it carries nothing). */
    public static Mod wrap(Object m) {
        List<Mod> l = new ArrayList<>();
        flat(m, l);
        return l.isEmpty() ? EMPTY : l.size() == 1 ? l.get(0) : new Mod(null, null, l.toArray(new Mod[0]));
    }

    static void flat(Object m, List<Mod> out) {
        if (m instanceof Mod mod) mod.flat(out);
        else if (m instanceof Wrapped w) flat(w.inner(), out);
    }

    /** A modifier class of its own (FillElement, ...) that keeps the chain it was made on. */
    public interface Wrapped extends X.o_2 {
        Object inner();
    }

    /** Returns m as it is (for modifiers that do not matter headless), or the empty modifier for null. */
    public static Mod same(Object m) { return wrap(m); }

    void flat(List<Mod> out) { if (parts == null) out.add(this); else for (Mod p : parts) p.flat(out); }

    /** What a click-like modifier carries. */
    public record Click(Object handler, boolean enabled, Object role, String label, Boolean checked) { }

    static void applyTo(Object m, Node n) {
        List<Mod> l = new ArrayList<>();
        flat(m, l);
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
        if (parts.length == 0) return "Modifier";
        StringBuilder sb = new StringBuilder();
        for (Mod p : parts) sb.append(sb.length() == 0 ? "" : ".").append(p);
        return sb.toString();
    }
}
