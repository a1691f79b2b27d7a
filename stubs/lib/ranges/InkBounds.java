package ranges;

/** Stand-in: misleading readable name of kotlin.ranges.IntRange, written as (first, last, step 1). */
public class InkBounds extends IntProgression {
    public InkBounds(int first, int last, int step) { super(first, last, step); }
}
