package headless;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Headless Compose: one node of the composed tree (what a user sees and presses). */
public final class Node {
    public String kind;
    public String text, tag, label, role;
    public boolean enabled = true;
    public Boolean checked, selected;
    public Object value;
    public android.view.View view;
    public final Map<String, Object> handlers = new LinkedHashMap<>();
    public final Map<String, Object> props = new LinkedHashMap<>();
    public final List<Node> children = new ArrayList<>();
    public Node parent;

    public Node(String kind) { this.kind = kind; }

    public Node add(Node child) { child.parent = this; children.add(child); return child; }

    /** Records a handler (click, valueChange, toggle, dismiss, refresh, imeDone, imeNext, ...). */
    public Node on(String event, Object handler) { if (handler != null) handlers.put(event, handler); return this; }

    public Object handler(String event) { return handlers.get(event); }

    public Node set(String key, Object v) { if (v != null) props.put(key, v); return this; }

    /** Records what a modifier chain carries (test tag, click/toggle handlers, enabled, semantics). */
    public Node apply(Object modifier) { Mod.applyTo(modifier, this); return this; }

    /** Calls a handler with the given arguments (any of the Function0..3 shapes); false if there is none. */
    public boolean fire(String event, Object... args) {
        Object h = handlers.get(event);
        if (h == null) return false;
        Ui.call(h, args);
        return true;
    }

    public boolean click() { return enabled && fire("click"); }

    public boolean type(String s) { return fire("valueChange", s); }

    public boolean toggle() { return enabled && fire("toggle", checked == null || !checked); }

    // ---- lookups ----
    public List<Node> all() { List<Node> out = new ArrayList<>(); collect(out); return out; }

    private void collect(List<Node> out) { out.add(this); for (Node c : children) c.collect(out); }

    public Node findTag(String t) { for (Node n : all()) if (t.equals(n.tag)) return n; return null; }

    /** First node whose text or label equals s; else the first that contains it. */
    public Node findText(String s) {
        for (Node n : all()) if (s.equals(n.text) || s.equals(n.label)) return n;
        for (Node n : all()) if ((n.text != null && n.text.contains(s)) || (n.label != null && n.label.contains(s))) return n;
        return null;
    }

    /** The nearest node at or above this one that has the handler (a Text inside a Button finds the Button). */
    public Node withHandler(String event) { for (Node n = this; n != null; n = n.parent) if (n.handlers.containsKey(event)) return n; return null; }

    /** Every text under this node, in order. */
    public List<String> texts() { List<String> out = new ArrayList<>(); for (Node n : all()) if (n.text != null) out.add(n.text); return out; }

    public String dump() { StringBuilder sb = new StringBuilder(); dump(sb, 0); return sb.toString(); }

    private void dump(StringBuilder sb, int depth) {
        boolean plain = text == null && tag == null && label == null && handlers.isEmpty() && value == null && checked == null
                && view == null && ("layout".equals(kind) || "Box".equals(kind) || "Row".equals(kind) || "Column".equals(kind));
        int d = depth;
        if (!plain || parent == null) {
            sb.append("  ".repeat(depth)).append(line()).append('\n');
            d = depth + 1;
        }
        for (Node c : children) c.dump(sb, d);
    }

    public String line() {
        StringBuilder sb = new StringBuilder(kind);
        if (tag != null) sb.append(" #").append(tag);
        if (text != null) sb.append(" \"").append(text).append('"');
        if (label != null) sb.append(" [").append(label).append(']');
        if (value != null) sb.append(" value=\"").append(value).append('"');
        if (checked != null) sb.append(checked ? " on" : " off");
        if (Boolean.TRUE.equals(selected)) sb.append(" selected");
        if (!enabled) sb.append(" disabled");
        if (view != null) sb.append(" view=").append(view.getClass().getSimpleName());
        if (!handlers.isEmpty()) sb.append(" ").append(handlers.keySet());
        for (Map.Entry<String, Object> e : props.entrySet()) sb.append(' ').append(e.getKey()).append('=').append(e.getValue());
        return sb.toString();
    }

    @Override public String toString() { return line(); }
}
