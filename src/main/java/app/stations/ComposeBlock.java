/*
 * Stores every argument of one Crossfade or AnimatedList call, so that e can invoke the same
 * composable again with the same inputs. The fields are kept untyped and are cast back in e
 * according to kind.
 */
package app.stations;

import app.dashboard.CrossfadeComposables;
import app.push.pulse.FadeSpec;
import app.push.pulse.FadeTransition;
import kotlin.Unit;
import lambdas.ContentLambda;
import runtime.UiComposer;
import ui.EmptyModifier;
import ui.UiModifier;

/** Restart blocks of Crossfade (kind 1) and its AnimatedList (kind 2): run the composable again with changed | 1. */
public final class ComposeBlock implements L3.e_2 {
    public final Object state, modifier, animationSpec, label, content;
    public final int changed, kind;

    public ComposeBlock(Object state, Object modifier, Object animationSpec, Object label, Object content, int changed, int kind) {
        this.state = state;
        this.modifier = modifier;
        this.animationSpec = animationSpec;
        this.label = label;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object e(Object composer, Object force) {
        // Only kind 1 takes Crossfade. Every other value, not just 2, takes AnimatedList, and a
        // field whose type does not fit the chosen call throws ClassCastException.
        if (kind == 1) {
            CrossfadeComposables.Crossfade((Boolean) state, (EmptyModifier) modifier, (FadeSpec) animationSpec, (String) label, (ContentLambda) content, (UiComposer) composer, changed | 1);
        } else {
            CrossfadeComposables.AnimatedList((FadeTransition) state, (UiModifier) modifier, (FadeSpec) animationSpec, (ContentSlot) label, (ContentLambda) content, (UiComposer) composer, changed | 1);
        }
        return Unit.INSTANCE;
    }
}
