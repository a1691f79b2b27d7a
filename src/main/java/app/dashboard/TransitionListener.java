/*
 * Abstract contract made of three boolean queries that take a W0.h_2 owner, plus notifications for
 * a released node and for a blocked thread.
 */
package app.dashboard;

public abstract class TransitionListener {
    public abstract boolean check(W0.h_2 owner, Object first, Object second);

    public abstract boolean checkSwap(W0.h_2 owner, W0.g_2 node, W0.g_2 other);

    public abstract boolean isAllowed(W0.h_2 owner, W0.d_2 entry);

    public abstract void onReleased(W0.g_2 node, W0.g_2 other);

    public abstract void onThreadBlocked(W0.g_2 node, Thread thread);
}
