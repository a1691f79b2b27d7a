package runtime;

/** Stand-in: readable name of the composer (L.p_2). */
public class UiComposer extends Composer {
    protected UiComposer(headless.Root root) { super(root); }
}
