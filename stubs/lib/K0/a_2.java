package K0;

/** Stand-in: androidx.biometric.BiometricManager.DefaultInjector (R8-merged; the int is a discriminator). */
public class a_2 {
    public final android.content.Context a;
    public a_2(android.content.Context context, int kind) { a = context; }
}
