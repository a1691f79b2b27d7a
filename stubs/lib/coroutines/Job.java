package coroutines;

/** Stand-in: readable name of kotlinx.coroutines.Job as the Java code reads it. */
public interface Job {
    boolean isActive();

    void cancel();
}
