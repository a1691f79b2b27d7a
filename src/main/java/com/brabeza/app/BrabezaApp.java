/*
 * Prepares process-wide state at app start: installs CrashReporter as the default
 * uncaught-exception handler, wrapping the earlier one, then creates the notification channels.
 */
package com.brabeza.app;

import android.app.Application;
import android.content.Context;

import app.login.CrashReporter;

import app.dashboard.NotificationHelper;

public final class BrabezaApp extends Application {
    @Override
    public final void onCreate() {
        /*
         * Chain the crash reporter in front of the previous default handler.
         */
        super.onCreate();
        final Context ctx = getApplicationContext();
        // Read before the replacement below, or the reporter would be handed itself.
        final Thread.UncaughtExceptionHandler prior = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new CrashReporter(ctx, prior));

        NotificationHelper.createNotificationChannels(this);
    }
}
