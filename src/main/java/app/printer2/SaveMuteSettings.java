/*
 * Sends the muted notification categories to the push service and maps the reply into parsed
 * settings. j posts to the "settings" path with the token, and PushApi.mapResult applies
 * MessagePayloads.parseSettings through a KeyDispatchFunction wrapper. g copies the token and the
 * set into a fresh instance for each continuation.
 */
package app.printer2;

import java.util.LinkedHashSet;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import org.json.JSONArray;
import org.json.JSONObject;

import app.keys.KeyDispatchFunction;
import app.notify.MessagePayloads;
import app.notify.PushApi;

public final class SaveMuteSettings extends D3.j_2 implements L3.e_2 {
    public final String token;
    public final LinkedHashSet mutedCategories;

    public SaveMuteSettings(String token, LinkedHashSet mutedCategories, B3.d_2 continuation) {
        super(2, continuation);
        this.token = token;
        this.mutedCategories = mutedCategories;
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        return ((SaveMuteSettings) g((B3.d_2) continuation, (V3.w_2) scope)).j(Unit.INSTANCE);
    }

    @Override
    public final B3.d_2 g(B3.d_2 continuation, Object value) {
        return new SaveMuteSettings(this.token, this.mutedCategories, continuation);
    }

    @Override
    public final Object j(Object result) {
        try {
            ResultKt.throwOnFailure(result);
            // The body is {"mute": [...]} in the set's insertion order; for example, muting "bill"
            // then "call" sends ["bill","call"].
            return PushApi.mapResult(PushApi.request("POST", "settings", this.token, new JSONObject().put("mute", new JSONArray(CollectionsKt.toList(this.mutedCategories)))), new KeyDispatchFunction(1, MessagePayloads.INSTANCE, MessagePayloads.class, "parseSettings", "parseSettings(Ljava/lang/String;)Lcom/brabeza/app/push/PushRules$Settings;", 0, 8));
        } catch (Throwable error) {
            // Any Throwable, checked or not, leaves unchanged through sneakyThrow, so this line
            // never returns normally.
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
