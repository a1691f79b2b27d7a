package app.printer2;

import kotlin.ResultKt;
import kotlin.Unit;

/** Keyed on the home data version: the weekly bars grow again from 0 to full height. */
public final class ScreenEffectLambda extends D3.j_2 implements L3.e_2 {
    public final s.c_2 heightFraction;
    public int label;

    public ScreenEffectLambda(s.c_2 heightFraction, B3.d_2 continuation) {
        super(2, continuation);
        this.heightFraction = heightFraction;
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        return ((ScreenEffectLambda) g((B3.d_2) continuation, scope)).j(Unit.INSTANCE);
    }

    @Override
    public final B3.d_2 g(B3.d_2 continuation, Object obj) {
        return new ScreenEffectLambda(this.heightFraction, continuation);
    }

    @Override
    public final Object j(Object obj) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        if (this.label == 0) {
            this.label = 1;
            this.heightFraction.snapTo(0.0F);
            if (this.heightFraction.f(1.0F, s.d_2.l(700, 6, null), null, null, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
