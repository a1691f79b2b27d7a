package runtime;

/** Stand-in: readable name of CompositionLocalMap (L.m0_2). */
public class CompositionLocal extends LocalsMap {
}
