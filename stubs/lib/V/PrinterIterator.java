package V;

/** Stand-in: readable name of StateListIterator. */
public class PrinterIterator implements java.util.ListIterator<Object> {
    private final java.util.ListIterator<Object> it;
    public PrinterIterator(java.util.ListIterator<Object> it) { this.it = it; }
    @Override public boolean hasNext() { return it.hasNext(); }
    @Override public Object next() { return it.next(); }
    @Override public boolean hasPrevious() { return it.hasPrevious(); }
    @Override public Object previous() { return it.previous(); }
    @Override public int nextIndex() { return it.nextIndex(); }
    @Override public int previousIndex() { return it.previousIndex(); }
    @Override public void remove() { it.remove(); headless.Root.scheduleAll(); }
    @Override public void set(Object o) { it.set(o); headless.Root.scheduleAll(); }
    @Override public void add(Object o) { it.add(o); headless.Root.scheduleAll(); }
}
