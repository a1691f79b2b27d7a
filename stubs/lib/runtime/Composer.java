package runtime;

/** Stand-in: readable name of the composer (L.p_2). */
public class Composer extends L.Composer {
    protected Composer(headless.Root root) { super(root); }
}
