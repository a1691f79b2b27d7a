package app.printer2;

import app.notify.MessagePayloads;
import app.notify.PushApi;
import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Fetches the push settings for token with a single GET request.
 */
public final class FetchPushSettings extends D3.j_2 implements L3.e_2 {

    public final String token;

    public FetchPushSettings(String token, B3.d_2 continuation) {
        super(2, continuation);
        this.token = token;
    }

    @Override
    public final Object e(Object scopeArg, Object continuationArg) {
        V3.w_2 scope = (V3.w_2) scopeArg;
        FetchPushSettings lambda = (FetchPushSettings) this.g(
                (B3.d_2) continuationArg, scope);
        return lambda.j(Unit.INSTANCE);
    }

    @Override
    public final B3.d_2 g(B3.d_2 continuation, Object value) {
        // Only token is copied; the value argument is ignored.
        FetchPushSettings lambda = new FetchPushSettings(this.token, continuation);
        return lambda;
    }

    @Override
    public final Object j(Object result) {
        ResultKt.throwOnFailure(result);

        // Sends no request body. The reply goes through MessagePayloads.parseSettings, which by
        // its descriptor takes a String and returns PushRules$Settings.
        return PushApi.mapResult(PushApi.request("GET", "settings", this.token, null),
                new app.keys.KeyDispatchFunction(1, MessagePayloads.INSTANCE,
                        MessagePayloads.class, "parseSettings",
                        "parseSettings(Ljava/lang/String;)Lcom/brabeza/app/push/PushRules$Settings;", 0, 9));
    }
}
