package R3;

/** Stand-in: kotlin.ranges.IntRange under its minified name, written as (first, last, step 1). */
public class d_2 extends b_2 {
    public d_2(int first, int last, int step) { super(first, last, step); }
    public d_2(int first, int last) { super(first, last, 1); }
}
