/*
 * Runs MainActivity.saveToDownloads for one file and returns its result, or null if anything in
 * the call throws. invoke and g bind a copy to a new continuation before the body runs, and the
 * copy keeps the same activity and file fields.
 */
package app.callbacks;

import com.brabeza.app.MainActivity;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Hands name, mime and the bytes (wrapped in ActionHandler kind 1) to saveToDownloads.
 */
public final class SaveFileCoroutine extends D3.j_2 implements Function2<Object, Object, Object> {

    public final String name;
    public final String mime;
    public final byte[] data;
    public final MainActivity activity;

    public SaveFileCoroutine(MainActivity activity, String name, String mime, byte[] data, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.name = name;
        this.mime = mime;
        this.data = data;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveFileCoroutine) g((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation g(Continuation continuation, Object obj) {
        // The new instance holds the same byte array reference, not a copy of the bytes.
        return new SaveFileCoroutine(this.activity, this.name, this.mime, this.data, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // An exception from building the handler or from saving is swallowed and returned as null,
        // so callers cannot tell it apart from a null result of saveToDownloads.
        try {
            ActionHandler actionHandler = new ActionHandler(1, this.data);
            return this.activity.saveToDownloads(this.name, this.mime, (kotlin.jvm.functions.Function1) actionHandler);
        } catch (Exception unused) {
            return null;
        }
    }
}
