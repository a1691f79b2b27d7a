package device;

import android.os.SystemClock;
import java.util.concurrent.locks.LockSupport;
import kotlinx.coroutines.AbstractTimeSource;

/**
 * The phone's clock for kotlinx.coroutines' own timer (a delay on a dispatcher that has none, such
 * as Dispatchers.IO): it reads Robolectric's clock, so `wait` and `background` move those delays as
 * they move the main looper's. Installed through the library's time-source hook.
 */
final class CoroutineClock extends AbstractTimeSource {
    static void install() {
        kotlinx.coroutines.AbstractTimeSourceKt.mockTimeSource(new CoroutineClock());
    }

    @Override public long currentTimeMillis() { return System.currentTimeMillis(); }
    @Override public long nanoTime() { return SystemClock.elapsedRealtimeNanos(); }
    @Override public Runnable wrapTask(Runnable block) { return block; }
    @Override public void trackTask() { }
    @Override public void unTrackTask() { }
    @Override public void registerTimeLoopThread() { }
    @Override public void unregisterTimeLoopThread() { }
    /** The phone's time jumps with `wait`: a sleeping timer looks at it again every 10 ms. */
    @Override public void parkNanos(Object blocker, long nanos) { LockSupport.parkNanos(blocker, Math.min(nanos, 10_000_000L)); }
    @Override public void unpark(Thread thread) { LockSupport.unpark(thread); }
}
