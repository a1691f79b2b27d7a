package app.tracking;

/** changedToDownIgnoreConsumed (isRestart) and changedToUpIgnoreConsumed (isPaused) of a pointer change. */
public final class SampleFlags {
    private SampleFlags() { }
    public static boolean isRestart(TrackData d) { return !d.previousPressed && d.pressed; }
    public static boolean isPaused(TrackData d) { return d.previousPressed && !d.pressed; }
}
