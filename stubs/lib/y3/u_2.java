package y3;

/** Stand-in: kotlin.collections.EmptySet under its minified name; f = INSTANCE. */
public final class u_2 extends java.util.AbstractSet<Object> implements java.io.Serializable {
    public static final u_2 f = new u_2();
    private u_2() {}
    @Override public java.util.Iterator<Object> iterator() { return java.util.Collections.emptyIterator(); }
    @Override public int size() { return 0; }
    @Override public String toString() { return "[]"; }
}
