package snapshots;

/** Stand-in: readable name of StateListIterator. */
public class StateListIterator extends V.PrinterIterator {
    public StateListIterator(java.util.ListIterator<Object> it) { super(it); }
}
