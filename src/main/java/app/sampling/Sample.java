package app.sampling;

/** Compose VelocityTracker DataPointAtTime: one sample of a 1D velocity tracker. */
public final class Sample {
    public long time;
    public float value;

    public Sample(long time, float value) {
        this.time = time;
        this.value = value;
    }
}
