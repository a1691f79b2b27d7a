package app.navigation;

/**
 * The web session ended (logout, login needed, or a foreign host after a logout): the app signs
 * out, wiping its data when a logout was pending (MainActivity.signOut(clearData)).
 */
public final class NavSignOut extends NavDecision {
    public final boolean clearData;

    public NavSignOut(boolean clearData) {
        this.clearData = clearData;
    }
}
