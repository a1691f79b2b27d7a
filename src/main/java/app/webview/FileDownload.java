package app.webview;

/**
 * A file the page handed over through the bridge ({"t":"file"}), decoded by DecodeFileCoroutine:
 * name and type as the page gave them, the bytes, or in error the reason there are none ("big",
 * "read" or the page's own err text).
 */
public final class FileDownload {
    public final String fileName;
    public final String mimeType;
    public final byte[] content;
    public final String error;

    public FileDownload(String fileName, String mimeType, byte[] content, String error) {
        this.fileName = fileName;
        this.mimeType = mimeType;
        this.content = content;
        this.error = error;
    }
}
