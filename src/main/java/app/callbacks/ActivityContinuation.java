/*
 * Continuation for MainActivity.checkForUpdate. It keeps the activity, the last resume value and a
 * label, and each resume passes itself straight back into checkForUpdate.
 */
package app.callbacks;

import com.brabeza.app.MainActivity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ActivityContinuation extends ContinuationImpl {

    public MainActivity owner;
    public final MainActivity activity;
    public Object result;
    public int label;

    public ActivityContinuation(MainActivity activity, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label on each resume and leaves the lower bits as they were.
        this.label |= Integer.MIN_VALUE;
        return MainActivity.checkForUpdate(this.activity, this);
    }
}
