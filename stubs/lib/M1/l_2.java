package M1;

import androidx.webkit.internal.WebViewGlueCommunicator;

/** Stand-in: WebViewGlueCommunicator's LAZY_COMPAT_CONVERTER_HOLDER under its minified name; a.f is the WebView's WebkitToCompatConverterBoundaryInterface. */
public final class l_2 {
    public static final l_2 a = new l_2(WebViewGlueCommunicator.getFactory().getWebkitToCompatConverter());
    public final Object f;

    private l_2(Object f) { this.f = f; }
}
