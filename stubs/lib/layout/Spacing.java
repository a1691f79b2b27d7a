package layout;

/** Stand-in: readable name of Arrangement.SpacedAligned (x.f_2). */
public class Spacing extends x.Spacing {
    public Spacing(float space) { super(space); }
}
