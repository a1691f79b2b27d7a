/*
 * Packs two printer-settings actions into one Action class, and mode picks which one invoke runs.
 * Mode 0 fills form states for a Bluetooth printer: it stores the given host string, a localized
 * label, the value 58, false and 3. Mode 1 starts a print through PrinterSettingsUi, passing the
 * request, a callback that wraps the sink, and the caller's client, states, locale and context.
 * Fields take different meanings under each constructor, so each constructor fixes mode to match
 * the casts in invoke.
 */
package app.printer2;

import app.dashboard.PrinterSettingsUi;
import app.brabeza.ConnectionRequest;
import app.brabeza.ConnectionType;
import L.MutableState;
import L3.Action;
import V.PrinterSink;
import V3.ApiClient;
import callbacks.Callback;
import kotlin.Unit;

import android.content.Context;

import app.locale.LocaleSettings;

public final class PrinterActions implements Action {
    public final int mode;
    public final Object item;
    public final MutableState state;
    public final MutableState hostState;
    /**
     * In mode 0 it selects the Bengali label when true; in mode 1 it is passed on to startPrint
     * unchanged.
     */
    public final boolean machine;
    public final Object label;
    public final Object portState;
    public final Object countState;
    public final Object context;

    /**
     * In mode 0, label, portState, countState and context all hold MutableState values, including
     * the field named context.
     */
    public PrinterActions(String item, MutableState mutableState, MutableState mutableState2, boolean z, MutableState label, MutableState portState, MutableState countState, MutableState context) {
        this.mode = 0;
        this.item = item;
        this.state = mutableState;
        this.hostState = mutableState2;
        this.machine = z;
        this.label = label;
        this.portState = portState;
        this.countState = countState;
        this.context = context;
    }

    /**
     * In mode 1, label holds the PrinterSink, portState the ApiClient, countState the
     * LocaleSettings and context the Android Context.
     */
    public PrinterActions(ConnectionRequest connectionRequest, PrinterSink printerSink, ApiClient apiClient, MutableState mutableState, boolean z, MutableState mutableState2, LocaleSettings localeSettings, Context context) {
        this.mode = 1;
        this.item = connectionRequest;
        this.label = printerSink;
        this.portState = apiClient;
        this.state = mutableState;
        this.machine = z;
        this.hostState = mutableState2;
        this.countState = localeSettings;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.state.setValue(ConnectionType.BT);
                this.hostState.setValue((String) this.item);
                ((MutableState) this.label).setValue(this.machine ? "\u09ae\u09c7\u09b6\u09bf\u09a8\u09c7\u09b0 \u09aa\u09cd\u09b0\u09bf\u09a8\u09cd\u099f\u09be\u09b0" : "Machine printer");
                // writeCount stores 58 into the state held in portState.
                PrinterSettingsUi.writeCount((MutableState) this.portState, 58);
                ((MutableState) this.countState).setValue(Boolean.FALSE);
                ((MutableState) this.context).setValue(3);
                return Unit.INSTANCE;
            default:
                ConnectionRequest connectionRequest = (ConnectionRequest) this.item;
                // The callback wraps the sink together with the same request that is passed to
                // startPrint.
                Callback callback = new Callback((PrinterSink) this.label, 2, connectionRequest);
                PrinterSettingsUi.startPrint((ApiClient) this.portState, this.state, this.machine, this.hostState, (LocaleSettings) this.countState, (Context) this.context, connectionRequest, callback);
                return Unit.INSTANCE;
        }
    }
}
