package N;

/** Stand-in: androidx.compose.runtime.collection.MutableVector (h contains, b add). */
public class d_2 extends java.util.ArrayList<Object> {
    public boolean h(Object o) { return contains(o); }
    public void b(Object o) { add(o); }
}
