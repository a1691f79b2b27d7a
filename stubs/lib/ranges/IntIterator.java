package ranges;

/** Stand-in: readable name of kotlin.ranges.IntProgressionIterator (hasNext field, nextInt()). */
public class IntIterator extends R3.c_2 {
    public boolean hasNext;

    public IntIterator(int first, int last, int step) { super(first, last, step); hasNext = h; }

    public int nextInt() { int v = a(); hasNext = h; return v; }
    @Override public int a() { int v = super.a(); hasNext = h; return v; }
}
