package M1;

import androidx.webkit.internal.WebViewFeatureInternal;

/** Stand-in: androidx.webkit.internal.WebViewFeatureInternal under its minified name (the features the code checks). */
public final class k_2 {
    public static final b_2 a = new b_2(WebViewFeatureInternal.SAFE_BROWSING_ENABLE);
    public static final b_2 c = new b_2(WebViewFeatureInternal.ALGORITHMIC_DARKENING);
    public static final b_2 e = new b_2(WebViewFeatureInternal.WEB_MESSAGE_LISTENER);

    private k_2() {}

    public static UnsupportedOperationException a() { return WebViewFeatureInternal.getUnsupportedOperationException(); }
}
