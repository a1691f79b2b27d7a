/*
 * Resets the printer form to its starting values each time it is invoked. The form gets a LAN
 * connection, empty name, host, address and note fields, port 9100, value 58 for paper width and
 * ESC language. Cut is switched on, drawer, beep and logo are off, copies is 1, and there is no
 * selected device or test result. The scanned device list is also emptied. The default flag starts
 * true only while no saved printer is marked default.
 */
package app.printer2;

import L.MutableState;
import L3.Action;
import V.PrinterIterator;
import V.PrinterList;
import app.dashboard.PrinterSettingsUi;
import app.brabeza.ConnectionRequest;
import app.brabeza.ConnectionType;
import app.brabeza.PrintLanguage;
import kotlin.Unit;

public final class PrinterFormReset implements Action {
    /**
     * Cleared on each reset, while the saved list in printers is only read.
     */
    public final PrinterList scannedDevices;
    public final PrinterList printers;
    public final MutableState connectionType;
    public final MutableState nameState;
    public final MutableState hostState;
    public final MutableState addressState;
    public final MutableState portState;
    public final MutableState paperWidthState;
    public final MutableState selectedDevice;
    public final MutableState noteState;
    public final MutableState defaultState;
    public final MutableState languageState;
    public final MutableState cutState;
    public final MutableState drawerState;
    public final MutableState beepState;
    public final MutableState logoState;
    public final MutableState testResultState;
    public final MutableState copiesState;

    public PrinterFormReset(PrinterList scannedDevices, PrinterList printers, MutableState connectionType, MutableState nameState, MutableState hostState, MutableState addressState, MutableState portState, MutableState paperWidthState, MutableState selectedDevice, MutableState noteState, MutableState defaultState, MutableState languageState, MutableState cutState, MutableState drawerState, MutableState beepState, MutableState logoState, MutableState testResultState, MutableState copiesState) {
        this.scannedDevices = scannedDevices;
        this.printers = printers;
        this.connectionType = connectionType;
        this.nameState = nameState;
        this.hostState = hostState;
        this.addressState = addressState;
        this.portState = portState;
        this.paperWidthState = paperWidthState;
        this.selectedDevice = selectedDevice;
        this.noteState = noteState;
        this.defaultState = defaultState;
        this.languageState = languageState;
        this.cutState = cutState;
        this.drawerState = drawerState;
        this.beepState = beepState;
        this.logoState = logoState;
        this.testResultState = testResultState;
        this.copiesState = copiesState;
    }

    @Override
    public final Object invoke() {
        this.connectionType.setValue(ConnectionType.LAN);
        this.nameState.setValue("");
        this.hostState.setValue("");
        this.addressState.setValue("");
        // The port is stored as the string "9100", not as a number.
        this.portState.setValue("9100");
        PrinterSettingsUi.writeCount(this.paperWidthState, 58);
        // Scan results and the selection are cleared together, so no earlier selection remains.
        this.scannedDevices.clear();
        this.selectedDevice.setValue(null);
        this.noteState.setValue("");
        // true when no saved printer is marked as default
        boolean noDefault = true;
        // An empty list skips the loop and leaves noDefault true, and the loop stops at the first
        // isDefault entry. For example, printers [A, B(default)] gives false, while [] or [A, B]
        // gives true.
        if (!this.printers.isEmpty()) {
            PrinterIterator iterator = (PrinterIterator) this.printers.listIterator();
            while (iterator.hasNext()) {
                if (((ConnectionRequest) iterator.next()).isDefault) {
                    noDefault = false;
                    break;
                }
            }
        }
        this.defaultState.setValue(Boolean.valueOf(noDefault));
        this.languageState.setValue(PrintLanguage.ESC);
        this.cutState.setValue(Boolean.TRUE);
        this.drawerState.setValue(Boolean.FALSE);
        this.beepState.setValue(Boolean.FALSE);
        this.logoState.setValue(Boolean.FALSE);
        this.testResultState.setValue(null);
        this.copiesState.setValue(1);
        return Unit.INSTANCE;
    }
}
