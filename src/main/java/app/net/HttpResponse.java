package app.net;

/** A finished HTTP exchange: the status (also read as status and statusCode) and the body text. */
public final class HttpResponse {
    public final int code;
    public final int status;
    public final int statusCode;
    public final String body;

    public HttpResponse(int code, String body) {
        this.code = code;
        this.status = code;
        this.statusCode = code;
        this.body = body;
    }
}
