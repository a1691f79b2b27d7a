package app.dashboard;

/** Stand-in: kotlin.ResultKt under a minified name: a = createFailure (an x3.i_2), h = throwOnFailure (also for the real Result.Failure). */
public final class B_2 {
    private B_2() {}
    public static Object a(Throwable exception) { return new x3.i_2(exception); }
    public static void h(Object result) {
        if (result instanceof x3.i_2) sneaky(((x3.i_2) result).f);
        kotlin.ResultKt.throwOnFailure(result);
    }

    @SuppressWarnings("unchecked")
    public static <T extends Throwable> void sneaky(Throwable t) throws T { throw (T) t; }
}
