package app.navigation;

/** The server's /desktop/linked?t= redirect; key is the 48-character device key, or null when the link carried none. */
public final class NavPulseLink extends NavDecision {
    public final String key;

    public NavPulseLink(String key) {
        this.key = key;
    }
}
