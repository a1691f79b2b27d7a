package com.google.android.gms.tasks;

/** Stand-in: play-services-tasks TaskCompletionSource. */
public class TaskCompletionSource<T> {
    private final Task<T> task = new Task<>();

    public TaskCompletionSource() {}

    public TaskCompletionSource(CancellationToken token) { token.onCanceledRequested(() -> task.finish(null, null, true)); }

    public Task<T> getTask() { return task; }
    /**
     * Throws a plain IllegalStateException here; the library throws its subclass
     * DuplicateTaskCompletionException.
     */
    public void setResult(T result) { if (!task.finish(result, null, false)) throw new IllegalStateException("Task is already complete"); }
    public boolean trySetResult(T result) { return task.finish(result, null, false); }
    public void setException(Exception e) { if (!task.finish(null, e, false)) throw new IllegalStateException("Task is already complete"); }
    public boolean trySetException(Exception e) { return task.finish(null, e, false); }
}
