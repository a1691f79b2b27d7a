package device;

import android.webkit.ValueCallback;
import android.webkit.WebView;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

/**
 * Stands in for the page side of the WebView (Chromium runs the scripts the app evaluates in the
 * page), on Robolectric's WebView: each script the app evaluates is shown on the phone's screen as
 * {@code js: ...} (white space folded, long scripts cut), marked when it waits for an answer
 * (the {@code answer} command). {@link WebPrint} extends it and is the registered shadow.
 */
@Implements(WebView.class)
public class WebScripts extends ShadowWebView {
    @Implementation
    @Override
    protected void evaluateJavascript(String script, ValueCallback<String> callback) {
        String s = script == null ? "" : script.replaceAll("\\s+", " ").trim();
        System.out.println("js: " + (s.length() > 160 ? s.substring(0, 160) + "..." : s) + (callback != null ? "  (awaits answer)" : ""));
        super.evaluateJavascript(script, callback);
    }
}
