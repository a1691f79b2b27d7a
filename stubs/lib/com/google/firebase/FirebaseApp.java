package com.google.firebase;

import android.content.Context;
import java.util.Collections;
import java.util.List;

/** Stand-in: Firebase FirebaseApp (plain, no AAR); the default app comes up on first use with a context, as FirebaseInitProvider would at process start. */
public class FirebaseApp {
    private static volatile FirebaseApp app;
    private final Context context;

    private FirebaseApp(Context context) { this.context = context; }

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (app == null) {
            Context c = context.getApplicationContext();
            app = new FirebaseApp(c != null ? c : context);
        }
        return app;
    }

    public static List<FirebaseApp> getApps(Context context) { return Collections.singletonList(initializeApp(context)); }

    public static FirebaseApp getInstance() {
        FirebaseApp a = app;
        if (a == null) throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
        return a;
    }

    public Context getApplicationContext() { return context; }
    public String getName() { return "[DEFAULT]"; }
}
