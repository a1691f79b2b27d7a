package app.sampling;

/** Compose VelocityTracker: the x (primary) and y (secondary) trackers and the last move time. */
public final class BufferPair {
    public final SampleBuffer primary = new SampleBuffer();
    public final SampleBuffer secondary = new SampleBuffer();
    public long lastTime;
}
