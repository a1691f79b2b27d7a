package app.dashboard;

import androidx.webkit.WebViewFeature;

/** Stand-in: androidx.webkit.WebViewFeature under its minified name (a = isFeatureSupported). The app's webkit had no framework path for ALGORITHMIC_DARKENING (its code only takes the WebView path), so that feature is asked of the WebView alone. */
public final class h3_2 {
    private h3_2() {}

    public static boolean a(String feature) { return "ALGORITHMIC_DARKENING".equals(feature) ? M1.k_2.c.b() : WebViewFeature.isFeatureSupported(feature); }
}
