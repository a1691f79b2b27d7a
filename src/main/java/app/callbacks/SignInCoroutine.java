package app.callbacks;

import com.brabeza.app.MainActivity;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Calls MainActivity.downloadUrl with the four strings captured when this was created.
 */
public final class SignInCoroutine extends D3.j_2 implements Function2<Object, Object, Object> {

    public final String first;
    public final String second;
    public final String third;
    public final String fourth;
    public final MainActivity activity;

    public SignInCoroutine(MainActivity activity, String str, String str2, String str3, String str4, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.first = str;
        this.second = str2;
        this.third = str3;
        this.fourth = str4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh copy through g, so every launch has its own continuation and
        // the same captured strings.
        return ((SignInCoroutine) g((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation g(Continuation continuation, Object obj) {
        return new SignInCoroutine(this.activity, this.first, this.second, this.third, this.fourth, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        try {
            // Any exception is swallowed and the result is null, so null here means the call
            // failed.
            return MainActivity.downloadUrl(this.activity, this.first, this.second, this.third, this.fourth);
        } catch (Exception unused) {
            return null;
        }
    }
}
