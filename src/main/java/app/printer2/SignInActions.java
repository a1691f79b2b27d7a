/*
 * Packs three actions into one Action class, and mode picks which one runs. Mode 0 sets the state
 * in loading to LAN, writes 80 through writeCount to the state in error, and writes 2 through
 * writeInt to the state in scope. Mode 1 launches a PrinterSearchJob on the ApiClient unless the
 * busy flag is already set. Other modes run a lazy initializer and then open a navigation tab on
 * MainActivity. The fields are typed Object because each mode stores different objects in them.
 */
package app.printer2;

import app.dashboard.PrinterSettingsUi;
import app.brabeza.ConnectionType;
import app.navigation.NavTab;
import com.brabeza.app.MainActivity;
import L.MutableState;
import L3.Action;
import m0.Initializer;
import m0.Lazy;
import V3.ApiCalls;
import V3.ApiClient;
import kotlin.Unit;

public final class SignInActions implements Action {
    public final int mode;
    public final Object scope;
    public final Object loading;
    public final Object error;

    /**
     * Always mode 1: scope holds the client, loading the busy flag and error the message state.
     */
    public SignInActions(ApiClient apiClient, MutableState mutableState, MutableState mutableState2) {
        this.mode = 1;
        this.scope = apiClient;
        this.loading = mutableState;
        this.error = mutableState2;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                ((MutableState) this.loading).setValue(ConnectionType.LAN);
                PrinterSettingsUi.writeCount((MutableState) this.error, 80);
                PrinterSettingsUi.writeInt((MutableState) this.scope, 2);
                return Unit.INSTANCE;
            case 1:
                PrinterScanner printerScanner = new PrinterScanner(1);
                MutableState state = (MutableState) this.loading;
                // The busy flag blocks a second launch while a sign-in runs. It is set and the old
                // error cleared before launching, and both states go to PrinterSearchJob.
                if (!((Boolean) state.getValue()).booleanValue()) {
                    state.setValue(Boolean.TRUE);
                    MutableState errorState = (MutableState) this.error;
                    errorState.setValue(null);
                    PrinterSearchJob job = new PrinterSearchJob(printerScanner, errorState, state, null);
                    ApiCalls.launch((ApiClient) this.scope, null, job, 3);
                }
                return Unit.INSTANCE;
            default:
                ((Initializer) (Lazy) this.loading).run();
                ((MainActivity) this.error).openTab((NavTab) this.scope);
                return Unit.INSTANCE;
        }
    }

    /**
     * Generic constructor whose argument order is loading, error, scope, unlike the field order. i
     * selects the mode.
     */
    public SignInActions(Object obj, Object obj2, Object obj3, int i) {
        this.mode = i;
        this.loading = obj;
        this.error = obj2;
        this.scope = obj3;
    }
}
