package app.dashboard;

import androidx.webkit.WebViewFeature;

/** Stand-in: androidx.webkit.WebViewFeature under its minified name (a = isFeatureSupported). */
public final class h3_2 {
    private h3_2() {}

    public static boolean a(String feature) { return WebViewFeature.isFeatureSupported(feature); }
}
