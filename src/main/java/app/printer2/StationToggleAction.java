/*
 * Handles a station toggle. Given the new checked value, it rebuilds the muted set of the captured
 * Settings and publishes the updated Settings to selectedState at once. It then starts a
 * ToggleWorker on the scope with the original settings, the new set and pendingFlag. Nothing
 * happens while currentId holds null.
 */
package app.printer2;

import java.util.LinkedHashSet;
import java.util.Set;

import app.locale.LocaleSettings;

import app.notify.Settings;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class StationToggleAction implements L3.c_2 {
    /**
     * Captured at construction. Toggling always starts from this snapshot, not from the value
     * currently in selectedState.
     */
    public final Settings selection;
    public final String stationId;
    public final a4.c_2 scope;
    public final L.b0_2 currentId;
    public final L.b0_2 selectedState;
    public final LocaleSettings settings;
    public final L.b0_2 pendingFlag;

    public StationToggleAction(Settings settings, String str, a4.c_2 coroutineScope, L.b0_2 mutableState, L.b0_2 mutableState2, LocaleSettings localeSettings, L.b0_2 mutableState3) {
        this.selection = settings;
        this.stationId = str;
        this.scope = coroutineScope;
        this.currentId = mutableState;
        this.selectedState = mutableState2;
        this.settings = localeSettings;
        this.pendingFlag = mutableState3;
    }

    @Override
    public final Object f(Object checkedArg) {
        boolean checked = ((Boolean) checkedArg).booleanValue();
        String str = (String) this.currentId.getValue();
        if (str != null) {
            Settings settings = this.selection;
            String stationId = this.stationId;
            Set muted = settings.mute;
            // Checked removes the station id from the muted set and unchecked adds it. Example:
            // mute {a, b} with b checked gives {a}; with c unchecked it gives {a, b, c}, keeping
            // insertion order.
            if (checked) {
                Iterable iterable = muted;
                Set<Object> linkedHashSet = new LinkedHashSet<>(MapsKt.mapCapacity(muted.size()));
                // drop only the first entry equal to the station id
                boolean removed = false;
                for (Object item : iterable) {
                    boolean keep = true;
                    if (!removed && Intrinsics.areEqual(item, stationId)) {
                        removed = true;
                        keep = false;
                    }
                    if (keep) {
                        linkedHashSet.add(item);
                    }
                }
                muted = linkedHashSet;
            } else {
                // Adding an id already present leaves the set unchanged, since a LinkedHashSet
                // ignores duplicates.
                Set linkedHashSet2 = new LinkedHashSet(MapsKt.mapCapacity(muted.size() + 1));
                linkedHashSet2.addAll(muted);
                linkedHashSet2.add(stationId);
                muted = linkedHashSet2;
            }
            // A new Settings is built, keeping items and extra and replacing only the muted set,
            // rather than changing the old one.
            Settings updated = new Settings(muted, settings.items, settings.extra);
            this.selectedState.setValue(updated);
            // ToggleWorker receives the original settings, the locale, the id read from currentId
            // and the new muted set, along with both states.
            V3.y_2.p(this.scope, null, new ToggleWorker(settings, this.settings, str, muted, this.selectedState, this.pendingFlag, null), 3);
        }
        return Unit.INSTANCE;
    }
}
