package R3;

/** Stand-in: kotlin.ranges.IntProgressionIterator under its minified name (h = hasNext field, a = nextInt). */
public class c_2 implements java.util.Iterator<Integer> {
    private final int step, finalElement;
    public boolean h;
    private int next;

    public c_2(int first, int last, int step) {
        this.step = step;
        finalElement = last;
        h = step > 0 ? first <= last : first >= last;
        next = h ? first : last;
    }

    public int a() {
        int value = next;
        if (value == finalElement) {
            if (!h) throw new java.util.NoSuchElementException();
            h = false;
        } else next += step;
        return value;
    }

    @Override public boolean hasNext() { return h; }
    @Override public Integer next() { return a(); }
}
