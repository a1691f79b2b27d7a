/*
 * g copies channel and last into a new instance bound to the given continuation, e makes such a
 * copy and runs j with Unit, and j passes last, boxed as an Integer, to channel.f.
 */
package app.login;

import kotlin.ResultKt;
import kotlin.Unit;

public final class SaveCallback extends D3.j_2 implements L3.e_2 {
    public final L3.c_2 channel;
    public final int last;

    public SaveCallback(L3.c_2 bodyParser, int i, B3.d_2 continuation) {
        super(2, continuation);
        this.channel = bodyParser;
        this.last = i;
    }

    @Override
    public final B3.d_2 g(B3.d_2 continuation, Object obj) {
        return new SaveCallback(this.channel, this.last, continuation);
    }

    @Override
    public final Object e(Object apiClient, Object continuation) {
        return ((SaveCallback) g((B3.d_2) continuation, (V3.w_2) apiClient)).j(Unit.INSTANCE);
    }

    @Override
    public final Object j(Object result) {
        // A failure wrapped in result is thrown here, so f is not called for it.
        ResultKt.throwOnFailure(result);
        this.channel.f(new Integer(this.last));
        return Unit.INSTANCE;
    }
}
