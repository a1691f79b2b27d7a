package app.callbacks;

import com.brabeza.app.MainActivity;

import java.util.Set;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Hands first, second and the bytes (wrapped in ActionHandler kind 1) to saveToDownloads.
 */
public final class SaveFileCoroutine extends D3.j_2 implements Function2<Object, Object, Object> {

    public final String first;
    public final String second;
    public final byte[] data;
    public final MainActivity activity;

    public SaveFileCoroutine(MainActivity activity, String str, String str2, byte[] bArr, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.first = str;
        this.second = str2;
        this.data = bArr;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveFileCoroutine) g((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation g(Continuation continuation, Object obj) {
        return new SaveFileCoroutine(this.activity, this.first, this.second, this.data, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        try {
            ActionHandler actionHandler = new ActionHandler(1, this.data);
            Set externalSchemes = MainActivity.EXTERNAL_SCHEMES;
            return this.activity.saveToDownloads(this.first, this.second, (kotlin.jvm.functions.Function1) actionHandler);
        } catch (Exception unused) {
            return null;
        }
    }
}
