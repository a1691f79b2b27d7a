/*
 * Click action that sets the SYSTEM connection type, a Bengali or English label chosen by
 * $useBengali, a value of 80 through PrinterSettingsUi.setPaperWidth and a count of 3. Unlike
 * SunmiPrinterSelect, it hands nothing to V3.y_2.p.
 */
package app.printer2;

import app.brabeza.ConnectionType;
import app.dashboard.PrinterSettingsUi;
import kotlin.Unit;

public final class SystemPrinterSelect implements L3.a_2 {
    public final L.b0_2 $label;
    public final L.b0_2 $printerState;
    public final L.b0_2 $printerType;
    public final L.b0_2 $status;
    public final boolean $useBengali;

    public SystemPrinterSelect(L.b0_2 printerType, L.b0_2 label, L.b0_2 printerState, L.b0_2 status, boolean useBengali) {
        this.$printerType = printerType;
        this.$useBengali = useBengali;
        this.$label = label;
        this.$printerState = printerState;
        this.$status = status;
    }

    @Override
    public final Object a() {
        this.$printerType.setValue(ConnectionType.SYSTEM);
        String str = this.$useBengali ? "অন্য প্রিন্টার" : "Other printer";
        L.b0_2 mutableState = this.$label;
        mutableState.setValue(str);
        L.b0_2 mutableState2 = this.$printerState;
        PrinterSettingsUi.setPaperWidth(mutableState2, 80);
        L.b0_2 mutableState3 = this.$status;
        // Here the count goes through PrinterSettingsUi.setCount on $status, not through a direct
        // setValue.
        PrinterSettingsUi.setCount(mutableState3, 3);
        return Unit.INSTANCE;
    }
}
