package v2;

/** Stand-in: gms Tasks under its minified name (f = forResult). */
public final class l_2 {
    private l_2() {}

    public static <T> com.google.android.gms.tasks.Task<T> f(T result) { return com.google.android.gms.tasks.Tasks.forResult(result); }
}
