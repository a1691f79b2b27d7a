package com.google.android.gms.tasks;

/** Stand-in: play-services-tasks CancellationTokenSource. */
public class CancellationTokenSource {
    private final CancellationToken token = new CancellationToken();

    public CancellationToken getToken() { return token; }
    public void cancel() { token.cancel(); }
}
