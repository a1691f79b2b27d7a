package app.stations;

import app.push.pulse.FadeTransition;

/** Crossfade's removeAll predicate { it != transition.targetState } (kind 0 of the merged Function1 lambdas). */
public final class PredicateBlock extends callbacks.Callback {
    public PredicateBlock(FadeTransition transition, int kind) { super(transition, kind, null); }

    @Override
    public Object f(Object state) { return !java.util.Objects.equals(state, ((FadeTransition) target).targetState.getValue()); }
}
