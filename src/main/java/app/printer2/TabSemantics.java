package app.printer2;

import kotlin.Unit;

/** Semantics of a bottom-bar tab: its label as the description and whether it is selected. */
public final class TabSemantics implements L3.c_2 {
    public final String label;
    public final boolean selected;

    public TabSemantics(String label, boolean selected) {
        this.label = label;
        this.selected = selected;
    }

    @Override
    public final Object f(Object receiver) {
        D0.h_2 semantics = (D0.h_2) receiver;
        semantics.set("contentDescription", this.label);
        semantics.set("selected", this.selected);
        return Unit.INSTANCE;
    }
}
