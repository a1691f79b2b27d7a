package R3;

/** Stand-in: kotlin.ranges.IntProgression under its minified name (f = first, g = last, h = step); iterator() gives an R3.c_2. */
public class b_2 implements Iterable<Integer> {
    public final int f, g, h;

    public b_2(int first, int last, int step) {
        if (step == 0) throw new IllegalArgumentException("Step must be non-zero.");
        f = first;
        g = kotlin.internal.ProgressionUtilKt.getProgressionLastElement(first, last, step);
        h = step;
    }

    public boolean isEmpty() { return h > 0 ? f > g : f < g; }
    @Override public c_2 iterator() { return new c_2(f, g, h); }
    @Override public boolean equals(Object o) { return o instanceof b_2 && (isEmpty() && ((b_2) o).isEmpty() || f == ((b_2) o).f && g == ((b_2) o).g && h == ((b_2) o).h); }
    @Override public int hashCode() { return isEmpty() ? -1 : 31 * (31 * f + g) + h; }
    @Override public String toString() { return h > 0 ? f + ".." + g + " step " + h : f + " downTo " + g + " step " + -h; }
}
