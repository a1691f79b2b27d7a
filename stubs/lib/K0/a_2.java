package K0;

import android.content.Context;
import androidx.biometric.BiometricManager;

/** Stand-in: androidx.biometric BiometricManager.DefaultInjector under its minified name (R8-merged: kind 2 = the biometric injector); a() is the real BiometricManager. */
public final class a_2 {
    public final Context context, a;
    public final int kind;

    public a_2(Context context, int kind) {
        this.context = context;
        this.a = context;
        this.kind = kind;
    }

    public BiometricManager a() { return BiometricManager.from(context); }
}
