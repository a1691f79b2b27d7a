package W0;

/** Stand-in: AbstractResolvableFuture.Listener under its minified name (a parameter type only). */
public final class d_2 {}
