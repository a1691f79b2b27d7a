package app.navigation;

/**
 * The web session ended (logout, login needed, or a foreign host after a logout): the app signs
 * out, wiping its data when a logout was pending (MainActivity.signOut(clearData)).
 */
public final class ExternalOpen extends NavDecision {
    public final boolean clearData;

    public ExternalOpen(boolean clearData) {
        this.clearData = clearData;
    }
}
