package app.tracking;

/** Compose HistoricalChange: value = uptime millis, time = packed position. */
public final class TrackPoint {
    public final long value;
    public final long time;

    public TrackPoint(long value, long time) {
        this.value = value;
        this.time = time;
    }
}
