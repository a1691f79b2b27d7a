/*
 * Runs every pass without skipping: push() names a group by its parent path, key and occurrence
 * count (a second key 5 under /a becomes /a/5#1), remembered slots live in a list under that path,
 * and endPass() forgets every path not visited, while the real composer keeps a positional slot
 * table and can skip groups.
 */
package L;

import headless.Node;
import headless.Root;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;

/** Stand-in: androidx.compose.runtime.ComposerImpl (headless): groups key the remembered slots, X()/q(true) open/close nodes. */
public class p_2 {
    public boolean M_3;
    public int N;
    public final Root root;

    static final class Frame {
        final String path; final ArrayList<Object> slots; final HashMap<Object, Integer> seen = new HashMap<>();
        final boolean node; int cursor; boolean read;
        Frame(String path, ArrayList<Object> slots, boolean node) { this.path = path; this.slots = slots; this.node = node; }
    }

    private final HashMap<String, ArrayList<Object>> table = new HashMap<>();
    private HashSet<String> visited = new HashSet<>();
    private final ArrayDeque<Frame> stack = new ArrayDeque<>();
    private Node current;

    protected p_2(Root root) { this.root = root; }

    // ---- pass and group machinery ----
    public void beginPass(Node rootNode) {
        stack.clear(); visited = new HashSet<>(); current = rootNode;
        stack.push(new Frame("", table.computeIfAbsent("", k -> new ArrayList<>()), false)); visited.add("");
    }

    public void endPass() {
        for (var it = table.entrySet().iterator(); it.hasNext(); ) {
            var e = it.next();
            if (!visited.contains(e.getKey())) { for (Object o : e.getValue()) forget(o); it.remove(); }
        }
        stack.clear();
    }

    public void dispose() { for (ArrayList<Object> s : table.values()) for (Object o : s) forget(o); table.clear(); }

    static void forget(Object o) { if (o instanceof headless.Forgettable f) f.forgotten(); }

    public void push(Object key, boolean node) {
        Frame p = stack.peek();
        if (p == null) { beginPass(current == null ? new Node("root") : current); p = stack.peek(); }
        int n = p.seen.merge(key, 1, Integer::sum) - 1;
        String path = p.path + "/" + key + (n == 0 ? "" : "#" + n);
        visited.add(path);
        stack.push(new Frame(path, table.computeIfAbsent(path, k -> new ArrayList<>()), node));
    }

    public void pop() { if (stack.size() > 1) stack.pop(); }

    /** Opens a node of this kind under the current one (with its own group), applies the modifier. */
    public Node openNode(String kind, Object modifier) {
        push(kind, true);
        Node n = new Node(kind);
        if (current != null) current.add(n);
        current = n;
        if (modifier != null) n.apply(modifier);
        return n;
    }

    public void closeNode() {
        pop();
        if (current != null && current.parent != null) current = current.parent;
    }

    public Node currentNode() { return current; }

    // ---- minified members ----
    public void W(int key) { push(key, false); }
    /**
     * Always returns null, so no recompose scope is handed back, while the real endRestartGroup
     * returns one when the group read state.
     */
    public q0_2 u() { pop(); return null; }
    public boolean C() { return false; }
    public void P() { }
    public void U(int key) { push(key, false); }
    public void t() { pop(); }
    public void q(boolean node) { if (node) closeNode(); else pop(); }
    public void X() { openNode("layout", null); }
    public void s() { closeNode(); }
    public boolean B() { return M_3; }
    public void l(Object factory) { }
    public void g0() { }
    public m0_2 m() { return m0_2.EMPTY; }
    public m0_2 y() { return m0_2.EMPTY; }
    public void start(int key, Object objectKey, int kind, Object data) { push(key + ":" + objectKey, false); }

    public Object L() {
        Frame f = stack.peek();
        if (f == null) return l_2.a;
        if (f.cursor >= f.slots.size()) f.slots.add(l_2.a);
        f.read = true;
        return f.slots.get(f.cursor++);
    }

    public void d0(Object v) {
        Frame f = stack.peek();
        if (f == null) return;
        if (!f.read) { if (f.cursor >= f.slots.size()) f.slots.add(l_2.a); f.cursor++; }
        f.read = false;
        Object old = f.slots.set(f.cursor - 1, v);
        if (old != v) forget(old);
    }

    public boolean h(Object v) { return changedSlot(v, true); }
    public boolean f(Object v) { return changedSlot(v, false); }
    public boolean d(int v) { return changedSlot(v, false); }
    public boolean e(long v) { return changedSlot(v, false); }
    public boolean g(boolean v) { return changedSlot(v, false); }
    public boolean i(float v) { return changedSlot(v, false); }

    private boolean changedSlot(Object v, boolean identity) {
        Object old = L();
        boolean same = identity ? old == v : Objects.equals(old, v);
        if (!same) d0(v); else { Frame f = stack.peek(); if (f != null) f.read = false; }
        return !same;
    }

    public Object k(Object local) { return headless.Locals.consume(this, local); }
}
