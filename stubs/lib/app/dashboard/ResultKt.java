package app.dashboard;

/** Stand-in: readable name of kotlin.ResultKt throwOnFailure (app.dashboard.B_2.h). */
public final class ResultKt {
    private ResultKt() {}
    public static void throwOnFailure(Object result) { B_2.h(result); }
}
