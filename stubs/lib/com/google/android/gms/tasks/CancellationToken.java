package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;

/** Stand-in: play-services-tasks CancellationToken (kotlinx-coroutines-play-services' asTask/await(source) use it). */
public class CancellationToken {
    private boolean requested;
    private final List<Runnable> listeners = new ArrayList<>();

    public synchronized boolean isCancellationRequested() { return requested; }

    /**
     * Package-private and takes a Runnable; gms's takes an OnTokenCanceledListener.
     */
    void onCanceledRequested(Runnable r) {
        synchronized (this) { if (!requested) { listeners.add(r); return; } }
        r.run();
    }

    void cancel() {
        List<Runnable> run;
        synchronized (this) { if (requested) return; requested = true; run = new ArrayList<>(listeners); }
        for (Runnable r : run) r.run();
    }
}
