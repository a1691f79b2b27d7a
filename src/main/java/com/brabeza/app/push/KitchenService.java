package com.brabeza.app.push;

import kotlin.jvm.internal.Intrinsics;

import coroutines.ApiCalls;
import coroutines.Job;
import coroutines.JobHandle;

import coroutinesupport.TaskScope;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;

import dispatch.IoDispatcher;

import contextutil.ContextUtils;

import notifycompat.ForegroundCompat;

import app.notify.KitchenModeLoop;

import app.dashboard.KitchenState;
import app.dashboard.NotificationHelper;

public final class KitchenService extends Service {
    public static final int notificationId;

    public int shownStationCount;
    public JobHandle job;
    public final TaskScope scope;

    static {
        notificationId = 0;
    }

    /**
     * The scope runs on the IO dispatcher. onDestroy cancels it, and that ends the kitchen loop.
     */
    public KitchenService() {
        /* Scope for the service's work, running on the IO dispatcher. */
        scope = ApiCalls.createScope(ContextUtils.plus(ApiCalls.baseContext(), IoDispatcher.instance));
        shownStationCount = -1;
    }

    /** Starts the service (as a foreground service when foreground is set); it stops at once while kitchen mode is off. */
    public static void start(android.content.Context ctx, boolean foreground) {
        final Intent intent = new Intent(ctx, KitchenService.class);
        try {
            if (foreground && Build.VERSION.SDK_INT >= 26) ctx.startForegroundService(intent);
            else ctx.startService(intent);
        } catch (RuntimeException ignored) {
            // A start from the background may be refused; the next app start tries again.
        }
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Every start path calls this, including ones that stop at once. A service launched with
     * startForegroundService must enter the foreground or the system kills it.
     */
    public final void startForegroundNotification() {
        final Notification notification = NotificationHelper.buildKitchenServiceNotification(this);
        // From API 34 the foreground type is special use. Below 34 no type is given.
        final int serviceType = (Build.VERSION.SDK_INT >= 34) ? ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE : 0;
        if (Build.VERSION.SDK_INT >= 34) {
            ForegroundCompat.startWithType(this, notification, serviceType);
        } else if (Build.VERSION.SDK_INT >= 29) {
            ForegroundCompat.startLegacy(this, notification, serviceType);
        } else {
            // Before API 29 the plain call is used, with id 7101.
            startForeground(7101, notification);
        }
    }

    @Override
    public final void onDestroy() {
        ApiCalls.cancelScope(scope, null);
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // The stop action turns kitchen_mode off and returns START_NOT_STICKY, so the service
        // is not restarted.
        if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "com.brabeza.app.KITCHEN_STOP")) {
            getSharedPreferences("mz_app", MODE_PRIVATE).edit().putBoolean("kitchen_mode", false).apply();
            stopSelf();
            return START_NOT_STICKY;
        }
        final SharedPreferences prefs = getSharedPreferences("mz_app", MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
        // When the state is inactive, the service still goes foreground before stopping.
        if (!KitchenState.isActive(this)) {
            startForegroundNotification();
            stopSelf();
            return START_NOT_STICKY;
        } else {
            // A null intent, as in a sticky restart, ends up here.
            startForegroundNotification();
            final Job current = job;
            // A running loop is kept. Repeated start commands never launch a second one.
            if (current != null && current.isActive()) return START_STICKY;
            final kotlin.jvm.functions.Function2 task = (scope, cont) -> new KitchenModeLoop(this).run((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) cont);
            job = ApiCalls.launchTask(scope, null, task, 3);
            // START_STICKY asks the system to restart the service if it is killed.
            return START_STICKY;
        }
    }
}
