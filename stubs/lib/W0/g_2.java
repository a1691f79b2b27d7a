package W0;

/** Stand-in: AbstractResolvableFuture.Waiter under its minified name (a parameter type only). */
public final class g_2 {}
