package app.units;

/** Compose Velocity (R0.o_2, packed x/y) with its packed value readable as value. */
public final class LongResult extends R0.o_2 {
    public LongResult(long value) { super(value); }
    public long getValue() { return a; }
}
