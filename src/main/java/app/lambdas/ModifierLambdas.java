package app.lambdas;

import kotlin.Unit;

/**
 * Blocks the root screen passes to modifiers. Kinds 7, 8, 10 and 11 are the semantics blocks of
 * the root box, the login screen, the update dialog and the notification prompt: they expose the
 * test tags as resource ids. Kind 9 draws the stop indicator of the page progress bar: nothing.
 */
public final class ModifierLambdas implements L3.c_2 {
    public final int kind;

    public ModifierLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object f(Object receiver) {
        if (this.kind != 9) {
            ((D0.h_2) receiver).set("testTagsAsResourceId", Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
