package app.stations;

/** Crossfade's default contentKey { it }: the state itself keys its content. */
public final class ContentSlot implements L3.c_2 {
    public static final ContentSlot DEFAULT = new ContentSlot();

    @Override
    public Object f(Object state) { return state; }
}
