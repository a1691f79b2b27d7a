package app.tracking;

/** Compose HistoricalChange: uptime millis and packed position. */
public final class TrackPoint {
    public final long uptime;
    public final long position;

    public TrackPoint(long uptime, long position) {
        this.uptime = uptime;
        this.position = position;
    }
}
