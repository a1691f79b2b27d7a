package app.navigation;

/** The URL opens outside the app (MainActivity.openExternalLink). */
public final class NavOpenUrl extends NavDecision {
    public final String url;

    public NavOpenUrl(String url) {
        this.url = url;
    }
}
