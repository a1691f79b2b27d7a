package coroutines;

/** Stand-in: readable name of the Job a launch returns; hands on to the real kotlinx.coroutines.Job. */
public final class JobHandle implements Job {
    public final kotlinx.coroutines.Job real;

    public JobHandle(kotlinx.coroutines.Job real) { this.real = real; }

    @Override public boolean isActive() { return real.isActive(); }
    @Override public void cancel() { real.cancel(null); }
    @Override public String toString() { return real.toString(); }
}
