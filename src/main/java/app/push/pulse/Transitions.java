package app.push.pulse;

/** Compose updateTransition(targetState, label): one remembered transition that moves to each new target. */
public final class Transitions {
    private Transitions() { }

    public static FadeTransition update(Object targetState, String label, Object composer, int changed, int defaults) {
        FadeTransition t = (FadeTransition) headless.Ui.remember(composer, () -> new FadeTransition(targetState));
        if (!java.util.Objects.equals(t.targetState.getValue(), targetState)) t.targetState.setValue(targetState);
        return t;
    }
}
