package r;

/** Stand-in: androidx.compose.animation.EnterExitTransitionKt (a = fadeIn, b = fadeOut). */
public final class u_2 {
    private u_2() { }
    public static z_2 a(Object spec, int mask) { return new z_2(new app.stations.H_2(spec, null, null, 0)); }
    public static app.stations.A_2 b(Object spec, int mask) { return new app.stations.A_2(new app.stations.H_2(spec, null, null, 0)); }
}
