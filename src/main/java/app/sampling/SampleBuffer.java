package app.sampling;

/** Compose VelocityTracker1D's ring of the last 20 samples; count is the ring index. */
public final class SampleBuffer {
    public final Sample[] samples = new Sample[20];
    public int count;

    public void add(float value, long time) {
        count = (count + 1) % samples.length;
        Sample s = samples[count];
        if (s == null) samples[count] = new Sample(time, value);
        else { s.time = time; s.value = value; }
    }
}
