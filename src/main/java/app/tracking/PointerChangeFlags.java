package app.tracking;

/** changedToDownIgnoreConsumed (changedToDown) and changedToUpIgnoreConsumed (changedToUp) of a pointer change. */
public final class PointerChangeFlags {
    private PointerChangeFlags() { }
    public static boolean changedToDown(TrackData d) { return !d.previousPressed && d.pressed; }
    public static boolean changedToUp(TrackData d) { return d.previousPressed && !d.pressed; }
}
