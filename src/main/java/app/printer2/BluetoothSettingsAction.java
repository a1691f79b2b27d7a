/*
 * Opens the system Bluetooth settings screen from the stored context when invoked; if starting the
 * activity throws, errorState gets a failure message in Bengali or English according to
 * useBengali, and the call still returns Unit.
 */
package app.printer2;

import android.content.Context;
import android.content.Intent;
import kotlin.Unit;

public final class BluetoothSettingsAction implements L3.a_2 {
    public final Context context;
    public final boolean useBengali;
    public final L.b0_2 errorState;

    public BluetoothSettingsAction(Context context, boolean useBengali, L.b0_2 errorState) {
        this.context = context;
        this.useBengali = useBengali;
        this.errorState = errorState;
    }

	@Override
    public final Object a() {
        Context ctx = this.context;
        try {
            ctx.startActivity(new Intent("android.settings.BLUETOOTH_SETTINGS"));
        } catch (Exception e) {
            this.errorState.setValue(this.useBengali ? "সেটিংস খোলা গেল না" : "Could not open settings");
        }
        return Unit.INSTANCE;
    }
}
