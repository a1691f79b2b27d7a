package app.navigation;

/** A URL split by UrlRouter.parseUrl; host is lower case, path and query may be null. */
public final class ParsedUrl {
    public final String scheme;
    public final String host;
    public final String path;
    public final String query;

    public ParsedUrl(String scheme, String host, String path, String query) {
        this.scheme = scheme;
        this.host = host;
        this.path = path;
        this.query = query;
    }
}
