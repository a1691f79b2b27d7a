package app.printer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import tasks.PrintRunnable;

import app.brabeza.ConnectionRequest;

/**
 * Hands the receipt, together with the Activity behind the context, to a task
 * on the main thread. Only works when the context leads to an Activity.
 */
public final class ActivityPrinter implements Printer {

    @NonNull
    public static final ActivityPrinter instance = new ActivityPrinter();

    @NonNull
    @Override
    public final PrintResult print(
            @NonNull Context ctx, @NonNull ConnectionRequest request, @NonNull Bitmap receipt
    ) {
        // Unwrap the context until an Activity turns up, or the wrappers run out.
        Activity activity;
        Context current = ctx;
        while (true) {
            // Activity extends ContextWrapper, so an Activity passes this test and is caught by
            // the next one. A null base context ends the loop here.
            if (!(current instanceof ContextWrapper)) {
                activity = null;
                break;
            }
            if (current instanceof Activity) {
                activity = (Activity) current;
                break;
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        if (activity == null) return new PrintResult(
                false,
                "\u098f\u0987 \u09aa\u09cd\u09b0\u09bf\u09a8\u09cd\u099f\u09be\u09b0\u09c7 \u0985\u09cd\u09af\u09be\u09aa \u0996\u09cb\u09b2\u09be \u09b0\u09c7\u0996\u09c7 \u09aa\u09cd\u09b0\u09bf\u09a8\u09cd\u099f \u0995\u09b0\u09c1\u09a8",
                "Print with the app open for this printer"
        );

        final PrintRunnable runnable = new PrintRunnable(
                activity, 12, receipt
        );
        // The task is only posted, not run. SUCCESS means it was queued; the real print outcome is
        // not reported to the caller.
        new Handler(Looper.getMainLooper()).post(runnable);
        return PrintResult.SUCCESS;
    }
}
