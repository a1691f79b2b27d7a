/*
 * Records refreshing and onRefresh but ignores state, alignment and indicator, which the real box
 * uses to draw its indicator.
 */
package J;

/** Stand-in: androidx.compose.material3.pulltorefresh.PullToRefreshKt (a = PullToRefreshBox): records refreshing and onRefresh, runs the content. */
public final class i_2 {
    private i_2() { }
    public static void a(boolean isRefreshing, Object onRefresh, Object modifier, Object state, Object contentAlignment, Object indicator,
            Object content, L.p_2 c, int changed) {
        headless.Node n = headless.Ui.open(c, "PullToRefresh", modifier);
        n.on("refresh", onRefresh);
        n.set("refreshing", isRefreshing);
        headless.Ui.run(c, content, H.Widgets.scope());
        headless.Ui.close(c);
    }
}
