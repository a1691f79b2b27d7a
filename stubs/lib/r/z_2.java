package r;

/** Stand-in: androidx.compose.animation.EnterTransitionImpl (a = plus; nothing animates headless). */
public class z_2 {
    public final app.stations.H_2 data;
    public z_2(app.stations.H_2 data) { this.data = data; }
    public z_2 a(Object other) { return this; }
}
