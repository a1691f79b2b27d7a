/*
 * Posts an empty JSON object to the push service's "test" path with the endpoint and turns the
 * HTTP reply into one of three outcomes. A 401 or 403 gives ApiForbidden, a 2xx with a readable ok
 * flag gives ApiSuccess carrying that flag, and everything else gives ApiUnknown.
 */
package app.printer2;

import kotlin.ResultKt;
import kotlin.Unit;
import org.json.JSONObject;

import app.http.HttpResponse;
import app.notify.ApiForbidden;
import app.notify.ApiSuccess;
import app.notify.ApiUnknown;
import app.notify.PushApi;

public final class SendTestRequest extends D3.j_2 implements L3.e_2 {
    public final String endpoint;

    public SendTestRequest(String endpoint, B3.d_2 continuation) {
        super(2, continuation);
        this.endpoint = endpoint;
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        return ((SendTestRequest) g((B3.d_2) continuation, (V3.w_2) scope)).j(Unit.INSTANCE);
    }

    @Override
    public final B3.d_2 g(B3.d_2 continuation, Object value) {
        return new SendTestRequest(this.endpoint, continuation);
    }

    @Override
    public final Object j(Object result) {
        ResultKt.throwOnFailure(result);
        PushApi pushApi = PushApi.instance;
        HttpResponse response = PushApi.request("POST", "test", this.endpoint, new JSONObject());
        // ApiUnknown stays when the response is null, when the status is neither 401/403 nor 2xx,
        // or when parseOk returns null. For example, status 500 and a 204 whose body parseOk maps
        // to null both give ApiUnknown.
        Object outcome = ApiUnknown.INSTANCE;
        if (response != null) {
            int status = response.statusCode;
            if (status == 401 || status == 403) {
                outcome = ApiForbidden.INSTANCE;
            } else if (200 <= status && status < 300) {
                Boolean parseOk = PushApi.parseOk(pushApi, response.body);
                if (parseOk != null) {
                    outcome = new ApiSuccess(parseOk);
                }
            }
        }
        return outcome;
    }
}
