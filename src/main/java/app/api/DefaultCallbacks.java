package app.api;

import kotlin.Unit;

/** The default (empty) callbacks handed on where a caller needs none; kind picks the default slot and each does nothing. */
public final class DefaultCallbacks implements L3.a_2 {
    public final int kind;

    public DefaultCallbacks(int kind) { this.kind = kind; }

    @Override public Object a() { return Unit.INSTANCE; }
}
