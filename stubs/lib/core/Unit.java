package core;

/** Stand-in: readable name of kotlin.Unit, equal to x3.n_2.a and x3.Unit.INSTANCE. */
public final class Unit extends x3.Unit {
    public static final Unit INSTANCE = new Unit();
    private Unit() { super(0); }
}
