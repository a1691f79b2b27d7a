/*
 * Saves a printer configuration that both kinds assemble with PrinterSettingsUi.buildConfig from
 * the same fourteen inputs. Kind 0 passes the config and a DefaultCallbacks to
 * PrinterSettingsUi.submitConfig, together with the ApiClient, savedState, statusState and
 * LocaleSettings. Kind 1 merges the config into the list from PrinterStore.loadPrinters and writes
 * the list back. It then refreshes the shown list from storage, may switch kitchen mode on in
 * MainActivity, resets savedState to 0 and posts a status message. Each constructor fixes kind,
 * and a() casts the Object fields to match it.
 */
package app.printer2;

import android.content.Context;

import V3.ApiClient;
import app.api.DefaultCallbacks;
import app.dashboard.PrinterSettingsUi;
import app.dashboard.PrinterStore;
import app.locale.LocaleSettings;
import app.brabeza.ConnectionRequest;

import com.brabeza.app.MainActivity;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class SaveSettingsAction implements L3.a_2 {
    public final int kind;
    public final L.b0_2 savedState;
    /**
     * Passed to buildConfig, and in kind 0 also to submitConfig. In kind 1 it also selects the
     * status text: true chooses the escaped-text variants and false the English ones.
     */
    public final boolean kitchenMode;
    public final L.b0_2 speedState;
    public final L.b0_2 gapState;
    public final V.r_2 settings;
    public final L.b0_2 nameState;
    public final L.b0_2 urlState;
    public final L.b0_2 portState;
    public final L.b0_2 addressState;
    public final L.b0_2 typeState;
    public final L.b0_2 modeState;
    public final L.b0_2 printerState;
    public final L.b0_2 sizeState;
    public final L.b0_2 copiesState;
    public final L.b0_2 widthState;
    /** {@link ApiClient} for kind 0, {@link MainActivity} for kind 1. */
    public final Object activity;
    public final L.b0_2 statusState;
    /** {@link LocaleSettings} for kind 0, the shown printer list for kind 1. */
    public final Object items;
    public final Context context;

    public SaveSettingsAction(V.r_2 settings, L.b0_2 nameState, L.b0_2 urlState, L.b0_2 portState, L.b0_2 addressState, L.b0_2 typeState, L.b0_2 modeState, boolean kitchenMode, L.b0_2 printerState, L.b0_2 sizeState, L.b0_2 copiesState, L.b0_2 widthState, L.b0_2 gapState, L.b0_2 speedState, ApiClient apiClient, L.b0_2 savedState, L.b0_2 statusState, LocaleSettings localeSettings, Context context) {
        this.kind = 0;
        this.settings = settings;
        this.nameState = nameState;
        this.urlState = urlState;
        this.portState = portState;
        this.addressState = addressState;
        this.typeState = typeState;
        this.modeState = modeState;
        this.kitchenMode = kitchenMode;
        this.printerState = printerState;
        this.sizeState = sizeState;
        this.copiesState = copiesState;
        this.widthState = widthState;
        this.gapState = gapState;
        this.speedState = speedState;
        this.activity = apiClient;
        this.savedState = savedState;
        this.statusState = statusState;
        this.items = localeSettings;
        this.context = context;
    }

    /**
     * Kind 1 constructor. printerList becomes items, which is cleared and refilled from storage
     * after every save, so the caller's list shows what was written.
     */
    public SaveSettingsAction(Context context, MainActivity mainActivity, V.r_2 settings, L.b0_2 nameState, L.b0_2 urlState, L.b0_2 portState, L.b0_2 addressState, L.b0_2 typeState, L.b0_2 modeState, boolean kitchenMode, L.b0_2 printerState, L.b0_2 sizeState, L.b0_2 copiesState, L.b0_2 widthState, L.b0_2 gapState, L.b0_2 speedState, V.r_2 printerList, L.b0_2 savedState, L.b0_2 statusState) {
        this.kind = 1;
        this.context = context;
        this.activity = mainActivity;
        this.settings = settings;
        this.nameState = nameState;
        this.urlState = urlState;
        this.portState = portState;
        this.addressState = addressState;
        this.typeState = typeState;
        this.modeState = modeState;
        this.kitchenMode = kitchenMode;
        this.printerState = printerState;
        this.sizeState = sizeState;
        this.copiesState = copiesState;
        this.widthState = widthState;
        this.gapState = gapState;
        this.speedState = speedState;
        this.items = printerList;
        this.savedState = savedState;
        this.statusState = statusState;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                ConnectionRequest config = PrinterSettingsUi.buildConfig(this.settings, this.nameState, this.urlState, this.portState, this.addressState, this.typeState, this.modeState, this.kitchenMode, this.printerState, this.sizeState, this.copiesState, this.widthState, this.gapState, this.speedState);
                // Kind 0 writes nothing to PrinterStore here. savedState, statusState and the
                // ApiClient are only handed on to submitConfig.
                DefaultCallbacks onDone = new DefaultCallbacks(6);
                PrinterSettingsUi.submitConfig((ApiClient) this.activity, this.savedState, this.kitchenMode, this.statusState, (LocaleSettings) this.items, this.context, config, onDone);
                return Unit.INSTANCE;
            }
            default: {
                ConnectionRequest config = PrinterSettingsUi.buildConfig(this.settings, this.nameState, this.urlState, this.portState, this.addressState, this.typeState, this.modeState, this.kitchenMode, this.printerState, this.sizeState, this.copiesState, this.widthState, this.gapState, this.speedState);
                Context context = this.context;
                // list starts empty, and CollectionsKt.collectionSizeOrDefault(saved, 10) only sets its initial capacity. The loop
                // below fills it from saved.
                Iterable saved = PrinterStore.loadPrinters(context);
                ArrayList<ConnectionRequest> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(saved, 10));
                String id = config.id;
                // Example: saved ids [a, b] and a default config with id b give list [copy(a), b].
                // Only a goes through ConnectionRequest.copy.
                for (Object item : saved) {
                    ConnectionRequest printer = (ConnectionRequest) item;
                    // Only one printer may stay the default one
                    if (config.isDefault && !printer.id.equals(id)) {
                        // When the new config is default, every other saved printer is replaced by
                        // ConnectionRequest.copy(printer, 1983). The entry with the same id is kept as
                        // loaded and swapped out below.
                        printer = ConnectionRequest.copy(printer, 1983);
                    }
                    list.add(printer);
                }
                boolean exists = false;
                // Linear scan for config.id that stops at the first match. An id stored twice
                // still sets exists once, but every position holding it is replaced in the loop
                // below.
                for (ConnectionRequest printer : list) {
                    if (printer.id.equals(id)) {
                        exists = true;
                        break;
                    }
                }
                // Replace the stored entry with the same id, or append a new one
                ArrayList updated;
                // With the example above, updated becomes [copy(a), config]. A default config with
                // the new id c instead hands [copy(a), copy(b)] and config to y3.k_2.u.
                if (exists) {
                    updated = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                    for (ConnectionRequest printer : list) {
                        updated.add(printer.id.equals(id) ? config : printer);
                    }
                } else {
                    updated = y3.k_2.u(list, config);
                }
                // The merged list is written before items is refreshed. items is reloaded from
                // PrinterStore instead of being set to updated, so the screen shows what the store
                // returns.
                PrinterStore.savePrinters(context, updated);
                V.r_2 items = (V.r_2) this.items;
                items.clear();
                items.addAll(PrinterStore.loadPrinters(context));
                boolean empty = ((Collection) config.categories).isEmpty();
                MainActivity mainActivity = (MainActivity) this.activity;
                // Kitchen mode is switched on only when the config has at least one category and
                // the kitchen_mode preference, read with default false, is not already true. An
                // empty categories collection or an already-set preference leaves it unchanged.
                boolean enableKitchenMode = !empty && !mainActivity.getPrefs().preferences.getBoolean("kitchen_mode", false);
                if (enableKitchenMode) {
                    mainActivity.setKitchenMode(true);
                }
                // Example: a config with two categories, kitchen_mode false and this.kitchenMode
                // false switches kitchen mode on, stores 0 here and picks the English "Kitchen
                // mode is on" message. With the preference already true, the plain "Saved." text
                // is chosen instead.
                this.savedState.setValue(0);
                String message = enableKitchenMode
                        ? this.kitchenMode
                        ? "\u09b8\u09c7\u09ad \u09b9\u09af\u09bc\u09c7\u099b\u09c7\u0964 \u09b0\u09be\u09a8\u09cd\u09a8\u09be\u0998\u09b0 \u09ae\u09cb\u09a1 \u099a\u09be\u09b2\u09c1 \u09b9\u09b2\u09cb \u2014 \u09a8\u09a4\u09c1\u09a8 \u0985\u09b0\u09cd\u09a1\u09be\u09b0\u09c7\u09b0 \u099f\u09bf\u0995\u09bf\u099f \u09a8\u09bf\u099c\u09c7 \u09a8\u09bf\u099c\u09c7 \u09aa\u09cd\u09b0\u09bf\u09a8\u09cd\u099f \u09b9\u09ac\u09c7\u0964"
                        : "Saved. Kitchen mode is on \u2014 new order tickets print by themselves."
                        : this.kitchenMode ? "\u09b8\u09c7\u09ad \u09b9\u09af\u09bc\u09c7\u099b\u09c7\u0964" : "Saved.";
                this.statusState.setValue(message);
                return Unit.INSTANCE;
            }
        }
    }
}
