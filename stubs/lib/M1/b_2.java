package M1;

import androidx.webkit.internal.ApiFeature;

/** Stand-in: androidx.webkit.internal.ApiFeature under its minified name, over the real feature (a = isSupportedByFramework, b = isSupportedByWebView). */
public final class b_2 {
    private final ApiFeature feature;

    b_2(ApiFeature feature) { this.feature = feature; }

    public boolean a() { return feature.isSupportedByFramework(); }
    public boolean b() { return feature.isSupportedByWebView(); }
}
