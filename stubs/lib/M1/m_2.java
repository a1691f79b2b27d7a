package M1;

import androidx.webkit.internal.WebViewGlueCommunicator;
import androidx.webkit.internal.WebViewProviderFactory;

/** Stand-in: WebViewGlueCommunicator's LAZY_FACTORY_HOLDER under its minified name (a = the WebView provider factory). */
public final class m_2 {
    public static final WebViewProviderFactory a = WebViewGlueCommunicator.getFactory();

    private m_2() {}
}
