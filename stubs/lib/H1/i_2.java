package H1;

/** Stand-in: gms OnFailureListener under its minified name (b = onFailure). */
public interface i_2 extends com.google.android.gms.tasks.OnFailureListener {
    void b(Exception e);

    @Override default void onFailure(Exception e) { b(e); }
}
