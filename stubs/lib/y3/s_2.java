package y3;

/** Stand-in: kotlin.collections.EmptyList under its minified name; f = INSTANCE. */
public final class s_2 extends java.util.AbstractList<Object> implements java.util.RandomAccess, java.io.Serializable {
    public static final s_2 f = new s_2();
    private s_2() {}
    @Override public Object get(int index) { throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + '.'); }
    @Override public int size() { return 0; }
    @Override public String toString() { return "[]"; }
}
