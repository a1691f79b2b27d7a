package app.tracking;

import java.util.List;

/** Compose PointerInputChange as the velocity tracker reads it: uptime (timestamp), packed position (endTime), historical points, pressed now and before. */
public final class TrackData {
    public long timestamp;
    public long endTime;
    public List<TrackPoint> points;
    public boolean pressed;
    public boolean previousPressed;
}
