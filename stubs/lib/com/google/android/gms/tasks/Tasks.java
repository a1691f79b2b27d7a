package com.google.android.gms.tasks;

/** Stand-in: play-services-tasks Tasks (completed tasks). */
public final class Tasks {
    private Tasks() {}

    /**
     * No await, forCanceled or whenAll, unlike real Tasks.
     */
    public static <T> Task<T> forResult(T result) { TaskCompletionSource<T> s = new TaskCompletionSource<>(); s.setResult(result); return s.getTask(); }
    public static <T> Task<T> forException(Exception e) { TaskCompletionSource<T> s = new TaskCompletionSource<>(); s.setException(e); return s.getTask(); }
}
