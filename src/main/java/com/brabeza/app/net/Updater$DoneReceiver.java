/*
 * Handles the result broadcast of a package-installer session sent with action
 * com.brabeza.app.UPDATE_DONE. A pending-user-action status starts the system confirm activity
 * carried in the intent. Success ends quietly. Any other status, or a confirm screen that fails to
 * start, is reported to ResultHub's handler, when one is set, with a short tag.
 */
package com.brabeza.app.net;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.os.Build;

import app.callbacks.ScanResultHandler;

import app.dashboard.ResultHub;

import apicompat.IntentHelper;

public final class Updater$DoneReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context ctx, Intent received) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(received, "i");
        // Any other action returns at once, so only the install callback is handled.
        if (!Intrinsics.areEqual(received.getAction(), "com.brabeza.app.UPDATE_DONE")) return;

        // A missing status extra counts as STATUS_FAILURE, so it falls through to the "install"
        // report.
        final int status = received.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE);
        final String msg = received.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE);
        Intrinsics.checkNotNullParameter("install status " + status + " " + StringsKt.take(msg == null ? "" : msg, 120), "s");

        if (status == PackageInstaller.STATUS_PENDING_USER_ACTION) {
            /* Hand off to the system confirm screen; report if it won't start. */
            Intent confirm;
            // On API 33 and later the extra is read through IntentHelper; earlier releases read
            // EXTRA_INTENT directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                confirm = (Intent) IntentHelper.getIntentExtra(received);
            } else {
                confirm = received.getParcelableExtra(Intent.EXTRA_INTENT);
            }
            if (confirm == null) return;
            // NEW_TASK is needed because the activity is started from a receiver's context, not
            // from an activity.
            confirm.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                ctx.startActivity(confirm);
            } catch (Exception e) {
                final ScanResultHandler handler = ResultHub.handler;
                if (handler != null) handler.f("confirm");
            }
            return;
        }
        if (status == PackageInstaller.STATUS_SUCCESS) return;
        final ScanResultHandler handler = ResultHub.handler;
        if (handler != null) handler.f("install");
    }
}
