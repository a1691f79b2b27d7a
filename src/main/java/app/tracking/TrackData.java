package app.tracking;

import java.util.List;

/** Compose PointerInputChange as the velocity tracker reads it: uptime, packed position, historical points, pressed now and before. */
public final class TrackData {
    public long uptime;
    public long position;
    public List<TrackPoint> points;
    public boolean pressed;
    public boolean previousPressed;
}
