package e;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/** Stand-in: androidx.activity.result.ActivityResultCallback under its minified name (f = onActivityResult; a real ActivityResult arrives as a_2). */
public interface b_2 extends ActivityResultCallback<Object> {
    void f(Object result);

    @Override default void onActivityResult(Object result) { f(result instanceof ActivityResult ? new a_2((ActivityResult) result) : result); }
}
