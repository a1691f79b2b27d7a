package Z2;

import com.google.firebase.messaging.FirebaseMessaging;

/** Stand-in: FirebaseMessaging's merged Runnable lambda; kind 1 is deleteToken's network step (forget the token, complete the source). */
public final class l_2 implements Runnable {
    private final FirebaseMessaging messaging;
    private final D2.j_2 done;
    private final int kind;

    public l_2(FirebaseMessaging messaging, D2.j_2 done, int kind) {
        this.messaging = messaging;
        this.done = done;
        this.kind = kind;
    }

    @Override public void run() {
        try {
            FirebaseMessaging.k.deleteToken();
            done.setResult(null);
        } catch (Exception e) {
            done.setException(e);
        }
    }
}
