package A0;

import android.webkit.WebSettings;

/** Stand-in: androidx.webkit.internal.ApiHelperForO under its minified name (t = setSafeBrowsingEnabled(settings, true)). */
public final class a_2 {
    private a_2() {}

    public static void t(WebSettings settings) { androidx.webkit.internal.ApiHelperForO.setSafeBrowsingEnabled(settings, true); }
}
