package E2;

import com.google.firebase.FirebaseApp;

/** Stand-in: FirebaseApp's static getInstance under its minified name. */
public final class g_2 {
    private g_2() {}

    public static FirebaseApp b() { return FirebaseApp.getInstance(); }
}
