package app.callbacks;

import com.brabeza.app.MainActivity;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Calls MainActivity.downloadUrl with the URL, user agent, content disposition and MIME type
 * captured when this was created.
 */
public final class UrlDownloadCoroutine extends D3.j_2 implements Function2<Object, Object, Object> {

    public final String url;
    public final String userAgent;
    public final String contentDisposition;
    public final String mimeType;
    public final MainActivity activity;

    public UrlDownloadCoroutine(MainActivity activity, String url, String userAgent, String contentDisposition, String mimeType, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.url = url;
        this.userAgent = userAgent;
        this.contentDisposition = contentDisposition;
        this.mimeType = mimeType;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh copy through g, so every launch has its own continuation and
        // the same captured strings.
        return ((UrlDownloadCoroutine) g((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation g(Continuation continuation, Object obj) {
        return new UrlDownloadCoroutine(this.activity, this.url, this.userAgent, this.contentDisposition, this.mimeType, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        try {
            // Any exception is swallowed and the result is null, so null here means the call
            // failed.
            return MainActivity.downloadUrl(this.activity, this.url, this.userAgent, this.contentDisposition, this.mimeType);
        } catch (Exception unused) {
            return null;
        }
    }
}
