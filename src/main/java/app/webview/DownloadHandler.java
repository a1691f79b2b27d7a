package app.webview;

import android.webkit.DownloadListener;

import app.callbacks.DeferredAction;

import org.json.JSONObject;

/**
 * Web downloads. blob: and data: exports exist only inside the page, so the page reads them
 * (the script's __mzApp.blob keeps the last few blobs, dlName the link's download name) and posts
 * them back as {"t":"file"}; any other URL is fetched by the app (DeferredAction case 0:
 * FileDownloadTask, MainActivity.downloadUrl).
 */
public final class DownloadHandler implements DownloadListener {
    /** 25 MB, the limit DecodeFileCoroutine checks on the encoded message. */
    private static final int MAX_BYTES = 25 * 1024 * 1024;

    public final WebViewHost host;

    public DownloadHandler(WebViewHost host) {
        this.host = host;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        if (url.startsWith("blob:") || url.startsWith("data:")) {
            host.webView.evaluateJavascript(readerScript(url, mimeType), null);
            return;
        }
        new DeferredAction(host.activity, url, userAgent, contentDisposition, mimeType, 0).a();
    }

    private static String readerScript(String url, String mimeType) {
        return "(function(u,m){var A=window.__mzApp,B=window.mzAppBridge;if(!B)return false;"
                + "var n=(A&&A.dlName)||'';if(A)A.dlName='';"
                + "function send(o){o.t='file';o.name=n;try{B.postMessage(JSON.stringify(o));}catch(e){}}"
                + "function go(b){var t=b.type||m||'';if(b.size>" + MAX_BYTES + "){send({mime:t,err:'big'});return;}"
                + "var r=new FileReader();r.onload=function(){send({mime:t,data:String(r.result)});};"
                + "r.onerror=function(){send({mime:t,err:'read'});};r.readAsDataURL(b);}"
                + "var b=A&&A.blob?A.blob(u):null;if(b){go(b);return true;}"
                + "fetch(u).then(function(x){return x.blob();}).then(go,function(){send({mime:m||'',err:'read'});});"
                + "return true;})(" + JSONObject.quote(url) + "," + JSONObject.quote(mimeType == null ? "" : mimeType) + ");";
    }
}
