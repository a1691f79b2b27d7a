package app.dashboard;

/** UpdateCheckLoopTask checks every minute while fastChecks is set, otherwise hourly. */
public final class UpdateFlags {
    public static volatile boolean fastChecks;

    private UpdateFlags() {}
}
