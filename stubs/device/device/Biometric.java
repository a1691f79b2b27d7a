/*
 * Answers the app's biometric prompt by taking its callback from androidx's BiometricViewModel
 * through reflection and calling cancel or success directly.
 */
package device;

import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

/** The phone's fingerprint sensor and screen lock: accepts or refuses the prompt the app has shown. */
final class Biometric {
    @SuppressWarnings("unchecked")
    static void answer(FragmentActivity activity, boolean accept) throws Exception {
        Class<? extends ViewModel> type = (Class<? extends ViewModel>) Class.forName("androidx.biometric.BiometricViewModel");
        ViewModel model = new ViewModelProvider(activity).get(type);
        Method get = type.getDeclaredMethod("getClientCallback");
        get.setAccessible(true);
        BiometricPrompt.AuthenticationCallback callback = (BiometricPrompt.AuthenticationCallback) get.invoke(model);
        if (callback == null) throw new IllegalStateException("no prompt shown");
        if (!accept) {
            callback.onAuthenticationError(BiometricPrompt.ERROR_USER_CANCELED, "Cancelled");
            return;
        }
        Constructor<BiometricPrompt.AuthenticationResult> result = BiometricPrompt.AuthenticationResult.class
                .getDeclaredConstructor(BiometricPrompt.CryptoObject.class, int.class);
        result.setAccessible(true);
        callback.onAuthenticationSucceeded(result.newInstance(null, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC));
    }
}
