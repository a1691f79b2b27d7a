package D2;

/** Stand-in: gms OnSuccessListener under its minified name (f = onSuccess). */
public interface f_2 extends com.google.android.gms.tasks.OnSuccessListener<Object> {
    void f(Object result);

    @Override default void onSuccess(Object result) { f(result); }
}
