package app.stations;

import app.push.pulse.FadeSpec;
import app.push.pulse.FadeTransition;
import kotlin.Unit;

/** One Crossfade item: the content for its state (headless: no alpha animation, the layer is left out). */
public final class ItemBlock implements L3.e_2 {
    public final FadeTransition transition;
    public final FadeSpec animationSpec;
    public final Object key;
    public final Object content;

    public ItemBlock(FadeTransition transition, FadeSpec animationSpec, Object key, Object content) {
        this.transition = transition;
        this.animationSpec = animationSpec;
        this.key = key;
        this.content = content;
    }

    @Override
    public Object e(Object composer, Object changed) {
        headless.Ui.call(content, key, composer, 0);
        return Unit.INSTANCE;
    }
}
