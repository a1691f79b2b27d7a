/*
 * Calls callback with the negation of the stored value, so an instance built with true sends false
 * and one built with false sends true.
 */
package app.printer2;

import kotlin.Unit;

public final class ToggleCallback implements L3.a_2 {
    public final L3.c_2 callback;
    public final boolean value;

    public ToggleCallback(L3.c_2 callback, boolean value) {
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object a() {
        this.callback.f(Boolean.valueOf(!this.value));
        return Unit.INSTANCE;
    }
}
