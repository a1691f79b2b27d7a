package V;

/** Stand-in: androidx.compose.runtime.snapshots.SnapshotStateList: a list whose writes schedule recomposition. */
public class r_2 extends java.util.ArrayList<Object> {
    public r_2() { }
    public r_2(java.util.Collection<?> c) { super(c); }
    private static void changed() { headless.Root.scheduleAll(); }
    @Override public boolean add(Object o) { changed(); return super.add(o); }
    @Override public void add(int i, Object o) { changed(); super.add(i, o); }
    @Override public boolean addAll(java.util.Collection<?> c) { changed(); return super.addAll(c); }
    @Override public boolean remove(Object o) { boolean r = super.remove(o); if (r) changed(); return r; }
    @Override public Object remove(int i) { changed(); return super.remove(i); }
    @Override public Object set(int i, Object o) { changed(); return super.set(i, o); }
    @Override public void clear() { if (!isEmpty()) changed(); super.clear(); }
    @Override public boolean removeAll(java.util.Collection<?> c) { changed(); return super.removeAll(c); }
    /**
     * Writes through iterator(), subList, retainAll or removeIf schedule nothing here, unlike
     * Compose, where every state list write is a state change.
     */
    @Override public java.util.ListIterator<Object> listIterator() { return new snapshots.StateListIterator(super.listIterator()); }
    @Override public java.util.ListIterator<Object> listIterator(int i) { return new snapshots.StateListIterator(super.listIterator(i)); }
}
