package s;

import app.push.pulse.A_2;
import app.push.pulse.F_2;
import app.push.pulse.I_2;

/** Stand-in: animation-core top-level functions (tween, spring, infiniteRepeatable, rememberInfiniteTransition, animateFloat, Animatable). */
public final class d_2 {
    private d_2() { }
    /** tween$default(durationMillis, mask, easing). */
    public static A_2 l(int durationMillis, int mask, Object easing) { return new A_2(durationMillis, easing); }
    /** spring$default(mask, visibilityThreshold). */
    public static A_2 k(int mask, Object threshold) { return new A_2(0, null); }
    /** infiniteRepeatable$default(spec, repeatMode, mask). */
    public static A_2 i(Object spec, int repeatMode, int mask) { return spec instanceof A_2 a ? a : new A_2(0, null); }
    public static I_2 j(String label, L.p_2 c, int changed) { return (I_2) headless.Ui.remember(c, () -> new I_2(label)); }
    /** animateFloat(initial, target): rests at the target. */
    public static F_2 d(I_2 transition, float initial, float target, Object spec, String label, L.p_2 c, int changed, int mask) {
        return (F_2) headless.Ui.remember(c, () -> new F_2(target));
    }
    /** Animatable(initialValue). */
    public static c_2 a(float initial) { return new c_2(initial); }
}
