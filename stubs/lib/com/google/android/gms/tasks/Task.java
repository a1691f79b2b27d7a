package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** Stand-in: play-services-tasks Task (a settable result; listeners run on the main thread unless an executor is given). */
public class Task<T> {
    static final Executor MAIN = r -> new Handler(Looper.getMainLooper()).post(r);
    private boolean complete, canceled;
    private T result;
    private Exception exception;
    private final List<Runnable> pending = new ArrayList<>();

    public synchronized boolean isComplete() { return complete; }
    public synchronized boolean isCanceled() { return canceled; }
    public synchronized boolean isSuccessful() { return complete && !canceled && exception == null; }
    public synchronized Exception getException() { return exception; }

    public synchronized T getResult() {
        if (!complete) throw new IllegalStateException("Task is not yet complete");
        if (canceled) throw new java.util.concurrent.CancellationException("Task is already canceled.");
        if (exception != null) throw new RuntimeExecutionException(exception);
        return result;
    }

    public Task<T> addOnCompleteListener(Executor executor, OnCompleteListener<T> l) { return when(executor, () -> l.onComplete(this)); }
    public Task<T> addOnCompleteListener(OnCompleteListener<T> l) { return addOnCompleteListener(MAIN, l); }
    public Task<T> addOnSuccessListener(Executor executor, OnSuccessListener<? super T> l) { return when(executor, () -> { if (isSuccessful()) l.onSuccess(result); }); }
    public Task<T> addOnSuccessListener(OnSuccessListener<? super T> l) { return addOnSuccessListener(MAIN, l); }
    public Task<T> addOnFailureListener(Executor executor, OnFailureListener l) { return when(executor, () -> { if (exception != null) l.onFailure(exception); }); }
    public Task<T> addOnFailureListener(OnFailureListener l) { return addOnFailureListener(MAIN, l); }
    /**
     * Only the main-thread form exists here; the real Task also takes an Executor for canceled
     * listeners.
     */
    public Task<T> addOnCanceledListener(OnCanceledListener l) { return when(MAIN, () -> { if (canceled) l.onCanceled(); }); }

    private Task<T> when(Executor executor, Runnable r) {
        synchronized (this) {
            if (!complete) { pending.add(() -> executor.execute(r)); return this; }
        }
        executor.execute(r);
        return this;
    }

    /**
     * finish settles the task for TaskCompletionSource; the public Task is abstract and has no
     * such method.
     */
    boolean finish(T value, Exception e, boolean cancel) {
        List<Runnable> run;
        synchronized (this) {
            if (complete) return false;
            complete = true; result = value; exception = e; canceled = cancel;
            run = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable r : run) r.run();
        return true;
    }
}
