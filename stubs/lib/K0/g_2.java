package K0;

/** Stand-in: androidx.biometric.BiometricManager under its minified name (new g_2(a_2), e = canAuthenticate). */
public class g_2 {
    private final android.content.Context context;
    public g_2(a_2 injector) { context = injector.a; }
    /** BiometricManager.canAuthenticate(authenticators). */
    public int e(int authenticators) { return androidx.biometric.BiometricManager.from(context).canAuthenticate(authenticators); }
}
