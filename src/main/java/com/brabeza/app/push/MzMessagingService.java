/*
 * Receives push messages and token changes from Firebase Cloud Messaging. Only messages whose data
 * field "t" is "mz" are acted on. Kind "print" refreshes kitchen mode when the kitchen_mode
 * preference is on, and any other kind syncs alerts through PushNotifier. A new token is handed to
 * a TokenRevoker task launched on PushNotifier's scope.
 */
package com.brabeza.app.push;

import kotlin.jvm.internal.Intrinsics;

import coroutines.ApiCalls;


import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import app.brabeza.KitchenMode;

import app.notify.PushNotifier;
import app.notify.TokenRevoker;

public final class MzMessagingService extends FirebaseMessagingService {
    @Override
    public final void onMessageReceived(RemoteMessage message) {
        if (Intrinsics.areEqual(message.data().get("t"), "mz")) {
            // A missing "k" counts as a non-print message, so it also leads to an alert sync.
            if (!Intrinsics.areEqual(message.data().get("k"), "print")) {
                final Context applicationContext = getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                PushNotifier.syncAlerts(applicationContext);
            } else {
                final Context ctx = getApplicationContext();
                Intrinsics.checkNotNull(ctx);
                final SharedPreferences prefs = ctx.getSharedPreferences("mz_app", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
                if (prefs.getBoolean("kitchen_mode", false)) {
                    try {
                        // Refresh failures are caught here, so they do not propagate out of
                        // onMessageReceived.
                        KitchenMode.refresh(ctx);
                    } catch (Exception e) {}
                }
            }
        }
    }

    @Override
    public final void onNewToken(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        final Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        final Context appCtx = applicationContext.getApplicationContext();
        final TokenRevoker task = new TokenRevoker(null, appCtx, token);
        ApiCalls.launchTask(PushNotifier.scope, null, task, 3);
    }
}
