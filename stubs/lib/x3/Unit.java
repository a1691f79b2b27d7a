package x3;

/** Stand-in: readable name of kotlin.Unit (x3.n_2), equal to x3.n_2.a. */
public class Unit extends n_2 {
    public static final Unit INSTANCE = new Unit(0);
    protected Unit(int unused) { super(unused); }
}
