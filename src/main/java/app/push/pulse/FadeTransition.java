package app.push.pulse;

/** Compose Transition (updateTransition): headless it settles at once, so current() is the target. */
public final class FadeTransition {
    public final L.i0_2<Object> targetState;

    public FadeTransition(Object initial) { targetState = new L.i0_2<>(initial); }

    public Object current() { return targetState.getValue(); }
}
