package com.google.firebase.messaging;

import android.util.Base64;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import java.security.SecureRandom;
import java.util.concurrent.Executors;

/** Stand-in: Firebase FirebaseMessaging; the token is made on the device, kept in the store k, and forgotten by deleteToken. */
public class FirebaseMessaging {
    /** The token store (Store); set by getInstance. */
    public static b3.c_2 k;
    private static FirebaseMessaging instance;
    private final FirebaseApp app;

    private FirebaseMessaging(FirebaseApp app) { this.app = app; }

    public static FirebaseMessaging getInstance() { return getInstance(FirebaseApp.getInstance()); }

    public static synchronized FirebaseMessaging getInstance(FirebaseApp app) {
        // One instance for the whole process: the first app passed wins, unlike the real library,
        // which keeps one per FirebaseApp.
        if (instance == null) {
            k = new b3.c_2(21, app.getApplicationContext());
            instance = new FirebaseMessaging(app);
        }
        return instance;
    }

    /** getTokenWithoutTriggeringSync: the kept token, or null. */
    public String e() { return k.getToken(); }

    public Task<String> getToken() {
        String token;
        boolean made = false;
        synchronized (FirebaseMessaging.class) {
            token = k.getToken();
            if (token == null) {
                // The token is made locally from random bytes; the real library fetches it from
                // FCM servers.
                byte[] id = new byte[16], key = new byte[96];
                SecureRandom r = new SecureRandom();
                r.nextBytes(id);
                r.nextBytes(key);
                int f = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;
                token = Base64.encodeToString(id, f) + ":APA91b" + Base64.encodeToString(key, f);
                k.saveToken(token);
                made = true;
            }
        }
        if (made) FirebaseMessagingService.dispatchNewToken(app.getApplicationContext(), token);
        return Tasks.forResult(token);
    }

    public Task<Void> deleteToken() {
        TaskCompletionSource<Object> done = new D2.j_2();
        Executors.newSingleThreadExecutor(new o2.a_2("Firebase-Messaging-Network-Io")).execute(new Z2.l_2(this, (D2.j_2) done, 1));
        TaskCompletionSource<Void> out = new TaskCompletionSource<>();
        done.getTask().addOnCompleteListener(Runnable::run, t -> { if (t.getException() != null) out.setException(t.getException()); else out.setResult(null); });
        return out.getTask();
    }
}
