/*
 * Reports as a boolean whether a Sunmi printer can be reached. Only devices whose
 * Build.MANUFACTURER equals "SUNMI", ignoring case, try to connect; all others return false at
 * once. e builds a new instance through g for each call and then runs j.
 */
package app.printer2;

import android.content.Context;
import android.os.Build;

import app.printer.SunmiPrinter;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class SunmiDeviceCheck extends D3.j_2 implements L3.e_2 {
    public final Context context;

    public SunmiDeviceCheck(Context context, B3.d_2 continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        V3.w_2 scope = (V3.w_2) obj;
        return ((SunmiDeviceCheck) g((B3.d_2) obj2, scope)).j(Unit.INSTANCE);
    }

	@Override
    public final B3.d_2 g(B3.d_2 continuation, Object obj) {
        return new SunmiDeviceCheck(this.context, continuation);
    }

	@Override
    public final Object j(Object result) {
        ResultKt.throwOnFailure(result);
        Context ctx = this.context;
        boolean isSunmi = StringsKt.equals(Build.MANUFACTURER, "SUNMI", true);
        boolean available = false;
        if (isSunmi) {
            try {
                boolean connected = SunmiPrinter.connect(ctx) != null;
                // The printer is disconnected right after the probe; available is assigned only
                // after disconnect returns, so a throw from connect or disconnect leaves the
                // result false.
                SunmiPrinter.disconnect(ctx);
                available = connected;
            } catch (Throwable e) {
                // any failure means no usable Sunmi printer
            }
        }
        return available;
    }
}
