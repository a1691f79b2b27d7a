package x;

/** Stand-in: readable name of Arrangement.SpacedAligned (x.f_2). */
public class Spacing extends f_2 {
    public Spacing(float space) { super(space, true, null); }
}
