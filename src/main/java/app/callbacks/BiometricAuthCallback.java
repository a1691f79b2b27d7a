/*
 * Receives the outcome of a BiometricPrompt for MainActivity. Either outcome clears the activity's
 * lockPrompting flag, and only success runs the stored callback.
 */
package app.callbacks;

import androidx.biometric.BiometricPrompt;

import com.brabeza.app.MainActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class BiometricAuthCallback extends BiometricPrompt.AuthenticationCallback {

    public final MainActivity activity;
    public final Function0 callback;

    public BiometricAuthCallback(MainActivity activity, Function0 callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onAuthenticationError(int i, CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "msg");
        // An error clears the flag just as success does, but callback is never run on this path.
        this.activity.lockPrompting = false;
        Intrinsics.checkNotNullParameter("lock error " + i, "s");
    }

    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult authenticationResult) {
        Intrinsics.checkNotNullParameter(authenticationResult, "result");
        this.activity.lockPrompting = false;
        // callback runs after lockPrompting is cleared, so any code it runs already sees the flag
        // as false.
        this.callback.invoke();
    }
}
