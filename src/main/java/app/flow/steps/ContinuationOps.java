/*
 * Default bodies that do no real work: both await methods return a new o_2 built from 0L, and both
 * delay methods return 0, ignoring every argument.
 */
package app.flow.steps;

import R0.o_2;

public interface ContinuationOps {
    public default Object await(long consumed, long available, B3.d_2 completion) {
        return new o_2(0L);
    }

    public default long delayFor(long delayMs, int factor) {
        return 0L;
    }

    public default long computeDelay(int attempt, long baseDelayMs, long maxDelayMs) {
        return 0L;
    }

    public default Object awaitResult(long deferredState, B3.d_2 completion) {
        return new o_2(0L);
    }
}
