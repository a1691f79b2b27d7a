package F;

/** Stand-in: the legacy text-field state type (only passed along). */
public class S_2 {
}
