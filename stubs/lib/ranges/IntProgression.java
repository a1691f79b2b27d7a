package ranges;

/** Stand-in: readable name of kotlin.ranges.IntProgression (R3.b_2); iterator() gives a ranges.IntIterator. */
public class IntProgression extends R3.b_2 {
    public IntProgression(int first, int last, int step) { super(first, last, step); }
    @Override public IntIterator iterator() { return new IntIterator(f, g, h); }
}
