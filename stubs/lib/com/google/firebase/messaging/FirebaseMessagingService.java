package com.google.firebase.messaging;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.IBinder;
import java.util.List;
import java.util.Map;

/** Stand-in: Firebase FirebaseMessagingService; deliver(..) is the push channel the device stand-in calls. */
public abstract class FirebaseMessagingService extends Service {
    public static final String ACTION = "com.google.firebase.MESSAGING_EVENT";

    public void onMessageReceived(RemoteMessage message) {}
    public void onNewToken(String token) {}

    @Override public IBinder onBind(Intent intent) { return null; }

    /** Delivers a data message to the app's messaging service (found by its MESSAGING_EVENT filter); false if the app has none. */
    public static boolean deliver(Context context, Map<String, String> data) {
        FirebaseMessagingService s = start(context);
        if (s == null) return false;
        // A fresh service is built and destroyed for each delivery, with the callback on the
        // caller's thread; the real service runs it on its own worker thread.
        try { s.onMessageReceived(new RemoteMessage(data)); } finally { s.onDestroy(); }
        return true;
    }

    static void dispatchNewToken(Context context, String token) {
        FirebaseMessagingService s;
        try { s = start(context); } catch (IllegalStateException e) { android.util.Log.w("FirebaseMessaging", e); return; }
        if (s == null) return;
        try { s.onNewToken(token); } finally { s.onDestroy(); }
    }

    private static FirebaseMessagingService start(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        List<ResolveInfo> found = app.getPackageManager().queryIntentServices(new Intent(ACTION).setPackage(app.getPackageName()), 0);
        if (found == null || found.isEmpty()) return null;
        try {
            FirebaseMessagingService s = (FirebaseMessagingService) Class.forName(found.get(0).serviceInfo.name, true, app.getClassLoader()).getDeclaredConstructor().newInstance();
            s.attachBaseContext(app);
            s.onCreate();
            return s;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot start " + found.get(0).serviceInfo.name, e);
        }
    }
}
