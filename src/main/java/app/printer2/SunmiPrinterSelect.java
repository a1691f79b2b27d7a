/*
 * Click action that switches the printer choice to the SUNMI connection type. It updates the
 * shared state holders in a fixed order, then hands V3.y_2.p the captured scope and a
 * SunmiPrinterLoad built on the same printer state.
 */
package app.printer2;

import android.content.Context;

import app.brabeza.ConnectionType;
import app.dashboard.PrinterSettingsUi;
import kotlin.Unit;

public final class SunmiPrinterSelect implements L3.a_2 {
    public final V3.w_2 $scope;
    public final Context $context;
    public final L.b0_2 $countState;
    public final L.b0_2 $printerState;
    public final L.b0_2 $label;
    public final L.b0_2 $printerType;
    public final boolean $useBengali;

    public SunmiPrinterSelect(V3.w_2 scope, L.b0_2 printerType, boolean useBengali, L.b0_2 label, L.b0_2 printerState, L.b0_2 countState, Context context) {
        this.$scope = scope;
        this.$printerType = printerType;
        this.$useBengali = useBengali;
        this.$label = label;
        this.$printerState = printerState;
        this.$countState = countState;
        this.$context = context;
    }

    @Override
    public final Object a() {
        ConnectionType connectionType = ConnectionType.SUNMI;
        this.$printerType.setValue(connectionType);
        // The label is the Bengali text when $useBengali is set and "Machine printer" otherwise.
        String str = this.$useBengali ? "মেশিনের প্রিন্টার" : "Machine printer";
        L.b0_2 mutableState = this.$label;
        mutableState.setValue(str);
        L.b0_2 mutableState2 = this.$printerState;
        // 58 is stored through setPaperWidth before the load is created. The count holder is then
        // set straight to 3 with setValue, not through PrinterSettingsUi.setCount.
        PrinterSettingsUi.setPaperWidth(mutableState2, 58);
        this.$countState.setValue(3);
        V3.y_2.p(this.$scope, null, new SunmiPrinterLoad(this.$context, mutableState2, null), 3);
        return Unit.INSTANCE;
    }
}
