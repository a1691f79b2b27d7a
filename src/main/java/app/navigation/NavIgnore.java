package app.navigation;

/** The navigation is blocked with nothing else done. */
public final class NavIgnore extends NavDecision {
    public static final NavIgnore INSTANCE = new NavIgnore();

    private NavIgnore() {
    }
}
