package D2;

/** Stand-in: gms TaskCompletionSource under its minified name. */
public class j_2 extends com.google.android.gms.tasks.TaskCompletionSource<Object> {}
