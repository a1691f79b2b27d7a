package app.push.pulse;

/** Stand-in: InfiniteTransition.TransitionAnimationState (i = the value State; headless it rests at the target). */
public class F_2 {
    public final L.i0_2<Float> i;
    public F_2(float value) { i = new L.i0_2<>(value); }
}
