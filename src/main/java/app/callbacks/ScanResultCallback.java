/*
 * Handles the string passed to this ValueCallback after a scan request. "true" ends quietly, and
 * anything else shows a toast in Bengali or English, chosen by strings.bengali. The error given at
 * construction picks the toast: a d3.a_2 whose f equals 14 gets a tap-again-soon message, and any
 * other error, or null, gets the general failure message.
 */
package app.callbacks;

import android.webkit.ValueCallback;

import com.brabeza.app.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ScanResultCallback implements ValueCallback {

    public final MainActivity activity;
    public final Exception error;

    public ScanResultCallback(MainActivity activity, Exception error) {
        this.activity = activity;
        this.error = error;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        String result = (String) obj;
        Intrinsics.checkNotNullParameter("webScan " + result, "s");
        // Any value other than exactly "true", null included, counts as a failure.
        if (!Intrinsics.areEqual(result, "true")) {
            Exception e = this.error;
            // A null error or an exception of any other type skips the special case and falls
            // through to the general message.
            d3.a_2 scanFailure = e instanceof d3.a_2 ? (d3.a_2) e : null;
            if (scanFailure != null && scanFailure.f == 14) {
                this.activity.showToast(this.activity.getStrings().bengali ? "\u09b8\u09cd\u0995\u09cd\u09af\u09be\u09a8\u09be\u09b0 \u09aa\u09cd\u09b0\u09b8\u09cd\u09a4\u09c1\u09a4 \u09b9\u099a\u09cd\u099b\u09c7\u2026 \u0995\u09af\u09bc\u09c7\u0995 \u09b8\u09c7\u0995\u09c7\u09a8\u09cd\u09a1 \u09aa\u09b0 \u0986\u09ac\u09be\u09b0 \u099a\u09be\u09aa\u09c1\u09a8\u0964" : "Getting the scanner ready\u2026 tap again in a few seconds.");
                return;
            }
            this.activity.showToast(this.activity.getStrings().bengali ? "\u09b8\u09cd\u0995\u09cd\u09af\u09be\u09a8\u09be\u09b0 \u099a\u09be\u09b2\u09c1 \u09b9\u09af\u09bc\u09a8\u09bf\u0964 Google Play services \u0986\u09aa\u09a1\u09c7\u099f \u0995\u09b0\u09c7 \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8\u0964" : "The scanner did not start. Update Google Play services and try again.");
        }
    }
}
