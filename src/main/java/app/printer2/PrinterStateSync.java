/*
 * Copies a stored ConnectionRequest into the editor's mutable states when a() runs, then sets
 * stepState to 3. Each request field goes to its own state, and items is cleared and refilled from
 * request.f, so it mirrors the request instead of growing. For LAN requests the address is also
 * split into hostState and portState. The states belong to the caller, so a() overwrites whatever
 * values they held.
 */
package app.printer2;

import L.b0_2;
import V.r_2;
import app.dashboard.PrinterSettingsUi;
import app.brabeza.ConnectionRequest;
import app.brabeza.ConnectionType;
import app.brabeza.PrintLanguage;
import java.util.Collection;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class PrinterStateSync implements L3.a_2 {

    public final ConnectionRequest request;

    /**
     * A list shared with the caller; a() replaces its whole contents.
     */
    public final r_2 items;

    public final b0_2 nameState;

    public final b0_2 typeState;

    public final b0_2 deviceState;

    public final b0_2 addressState;

    public final b0_2 countState;

    public final b0_2 hostState;

    public final b0_2 portState;

    public final b0_2 flagState;

    public final b0_2 languageState;

    public final b0_2 languageFlagState;

    public final b0_2 optionState;

    public final b0_2 overrideState;

    public final b0_2 resetState;

    public final b0_2 supportedState;

    public final b0_2 stepState;

    public PrinterStateSync(ConnectionRequest connectionRequest, r_2 printerList, b0_2 mutableState, b0_2 mutableState2, b0_2 mutableState3, b0_2 mutableState4, b0_2 mutableState5, b0_2 mutableState6, b0_2 mutableState7, b0_2 mutableState8, b0_2 mutableState9, b0_2 mutableState10, b0_2 mutableState11, b0_2 mutableState12, b0_2 mutableState13, b0_2 mutableState14, b0_2 mutableState15) {
        this.request = connectionRequest;
        this.items = printerList;
        this.nameState = mutableState;
        this.typeState = mutableState2;
        this.deviceState = mutableState3;
        this.addressState = mutableState4;
        this.countState = mutableState5;
        this.hostState = mutableState6;
        this.portState = mutableState7;
        this.flagState = mutableState8;
        this.languageState = mutableState9;
        this.languageFlagState = mutableState10;
        this.optionState = mutableState11;
        this.overrideState = mutableState12;
        this.resetState = mutableState13;
        this.supportedState = mutableState14;
        this.stepState = mutableState15;
    }

    @Override
    public final Object a() {
        ConnectionRequest connectionRequest = this.request;
        this.nameState.setValue(connectionRequest.a);
        this.typeState.setValue(connectionRequest.c);
        this.deviceState.setValue(connectionRequest.b);
        String str = connectionRequest.d;
        this.addressState.setValue(str);
        // Unlike the other fields, the count goes through PrinterSettingsUi.writeCount rather than
        // a direct setValue.
        PrinterSettingsUi.writeCount(this.countState, connectionRequest.e);
        // LAN addresses are stored as "host:port"
        if (connectionRequest.c == ConnectionType.LAN) {
            // The split is at the last colon, so "host:9100" gives host "host" and port "9100".
            // With no colon, both calls return the whole string, so host and port each equal the
            // full address. For non-LAN requests hostState and portState keep their earlier
            // values.
            this.hostState.setValue(StringsKt.substringBeforeLast(str, ':', str));
            this.portState.setValue(StringsKt.substringAfterLast(str, ':', str));
        }
        // Cleared first, so no entry from an earlier request remains.
        this.items.clear();
        this.items.addAll((Collection) connectionRequest.f);
        this.flagState.setValue(connectionRequest.g);
        this.languageState.setValue(connectionRequest.h);
        this.languageFlagState.setValue(Boolean.valueOf(connectionRequest.i));
        this.optionState.setValue(connectionRequest.j);
        this.overrideState.setValue(Boolean.valueOf(connectionRequest.k));
        this.resetState.setValue(null);
        PrintLanguage printLanguage = PrintLanguage.ESC;
        PrintLanguage printLanguage2 = connectionRequest.h;
        // False only when the language is ESC, request.i is true and request.k is false. For
        // example, ESC with i true and k true gives true, and any other language gives true.
        this.supportedState.setValue(Boolean.valueOf(printLanguage2 != printLanguage || !connectionRequest.i || connectionRequest.k));
        // Written last, after every other state has been filled.
        this.stepState.setValue(3);
        return Unit.INSTANCE;
    }
}
