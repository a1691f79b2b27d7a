package app.navigation;

/** The navigation goes ahead in the web view. */
public final class NavAllow extends NavDecision {
    public static final NavAllow INSTANCE = new NavAllow();
    public static final NavAllow Allowed = INSTANCE;

    private NavAllow() {
    }
}
