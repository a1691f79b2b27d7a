/*
 * Turns one JSON text into a FileDownload whose last argument holds an error word or null. The
 * checks run in this order: size, JSON parse, the "t" type, an "err" field, the data-URL shape and
 * base64 decoding, and the first one to fail decides the result. invoke and g bind a fresh copy to
 * a new continuation before the body runs.
 */
package app.callbacks;

import android.util.Base64;

import kotlin.text.StringsKt;
import org.json.JSONObject;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import app.webview.FileDownload;

/**
 * Reads a file message ({@code "t": "file"}) sent as JSON whose {@code data} is a
 * {@code data:<mime>;base64,<data>} URL, and decodes it back to bytes.
 */
public final class DecodeFileCoroutine extends D3.j_2 implements Function2<Object, Object, Object> {

    public final String json;

    public DecodeFileCoroutine(String str, Continuation continuation) {
        super(2, continuation);
        this.json = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body on a copy made by g, with Unit as the resume value.
        return ((DecodeFileCoroutine) g((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation g(Continuation continuation, Object obj) {
        return new DecodeFileCoroutine(this.json, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        String data = this.json;
        Intrinsics.checkNotNullParameter(data, "data");
        // Text longer than 34956628 characters is refused before parsing, with error "big", empty
        // name and mime, and no bytes.
        if (data.length() > 34956628) {
            return new FileDownload("", "", null, "big");
        }
        JSONObject message;
        try {
            message = new JSONObject(data);
        } catch (Exception unused) {
            // Text that is not a JSON object, or any type other than "file", gives null rather
            // than a FileDownload, so callers must tell null apart from an error result.
            return null;
        }
        if (!Intrinsics.areEqual(message.optString("t"), "file")) {
            return null;
        }
        // A non-empty "err" from the sender becomes the error as it is, and a missing one defaults
        // to "".
        String error = message.optString("err", "");
        Intrinsics.checkNotNull(error);
        if (error.length() > 0) {
            return new FileDownload("", "", null, error);
        }
        String dataUrl = message.optString("data", "");
        Intrinsics.checkNotNull(dataUrl);
        // Example: for "data:text/plain;base64,aGk=" the first comma is at 22, the header
        // "data:text/plain;base64" passes both checks, and "aGk=" is decoded.
        int comma = StringsKt.indexOf(dataUrl, ',', 0, false);
        if (!StringsKt.startsWith(dataUrl, "data:", false) || comma < 0) {
            return new FileDownload("", "", null, "read");
        }
        String header = dataUrl.substring(0, comma);
        Intrinsics.checkNotNullExpressionValue(header, "substring(...)");
        if (!header.endsWith(";base64")) {
            return new FileDownload("", "", null, "read");
        }
        byte[] bytes = null;
        try {
            String payload = dataUrl.substring(comma + 1);
            Intrinsics.checkNotNullExpressionValue(payload, "substring(...)");
            // Bad base64 leaves bytes null, which becomes error "read" below. name and mime are
            // still filled in.
            bytes = Base64.decode(payload, Base64.DEFAULT);
        } catch (Exception unused2) {
        }
        // name and mime come from their own JSON fields, not from the data-URL header, and are ""
        // when absent.
        String name = message.optString("name", "");
        Intrinsics.checkNotNullExpressionValue(name, "optString(...)");
        String mime = message.optString("mime", "");
        Intrinsics.checkNotNullExpressionValue(mime, "optString(...)");
        return new FileDownload(name, mime, bytes, bytes == null ? "read" : null);
    }
}
