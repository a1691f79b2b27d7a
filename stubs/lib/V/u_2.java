package V;

/** Stand-in: androidx.compose.runtime.snapshots.SnapshotStateMap: a map whose writes schedule recomposition. */
public class u_2 extends java.util.LinkedHashMap<Object, Object> {
    /**
     * putAll and writes through the views schedule nothing here, unlike Compose's state map.
     */
    @Override public Object put(Object k, Object v) { Object o = super.put(k, v); if (!java.util.Objects.equals(o, v)) headless.Root.scheduleAll(); return o; }
    @Override public Object remove(Object k) { headless.Root.scheduleAll(); return super.remove(k); }
    @Override public void clear() { headless.Root.scheduleAll(); super.clear(); }
}
