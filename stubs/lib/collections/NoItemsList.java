package collections;

/** Stand-in: readable name of kotlin.collections.EmptyList; instance = INSTANCE. */
public final class NoItemsList extends java.util.AbstractList<Object> implements java.util.RandomAccess, java.io.Serializable {
    public static final NoItemsList instance = new NoItemsList();
    private NoItemsList() {}
    @Override public Object get(int index) { throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + '.'); }
    @Override public int size() { return 0; }
    @Override public String toString() { return "[]"; }
}
