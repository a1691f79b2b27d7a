package L;

/** Stand-in: readable name of CompositionLocalMap (L.m0_2). */
public class CompositionLocalMap extends m0_2 {
    protected CompositionLocalMap() { }
}
