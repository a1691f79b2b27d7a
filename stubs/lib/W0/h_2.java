package W0;

/** Stand-in: androidx.concurrent.futures AbstractResolvableFuture under its minified name (a parameter type only). */
public abstract class h_2 {}
