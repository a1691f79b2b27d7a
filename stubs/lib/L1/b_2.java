package L1;

import android.webkit.WebView;
import androidx.webkit.ScriptHandler;
import androidx.webkit.WebViewCompat;
import java.util.Set;
import org.chromium.support_lib_boundary.ScriptHandlerBoundaryInterface;

/** Stand-in: androidx.webkit.WebViewCompat under its minified name (a = addDocumentStartJavaScript, b = addWebMessageListener as "mzAppBridge"). */
public final class b_2 {
    private b_2() {}

    public static g3.c_2 a(WebView webView, String script, Set<String> allowedOriginRules) {
        ScriptHandler handler = WebViewCompat.addDocumentStartJavaScript(webView, script, allowedOriginRules);
        return new g3.c_2((ScriptHandlerBoundaryInterface) handler::remove);
    }

    public static void b(WebView webView, Set<String> allowedOriginRules, WebViewCompat.WebMessageListener listener) {
        // The JavaScript object name is fixed here, while the real addWebMessageListener takes it
        // as an argument.
        WebViewCompat.addWebMessageListener(webView, "mzAppBridge", allowedOriginRules, listener);
    }
}
