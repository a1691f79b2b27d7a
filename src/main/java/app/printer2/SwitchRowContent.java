/*
 * Forwards the captured palette, label, checked and enabled flags, description and click handler
 * to NotificationScreens.SwitchRow, along with the composer from the first argument of e().
 * changedFlags goes through L.d_2.V with bit 0 set, and flags is passed on unchanged.
 */
package app.printer2;

import app.dashboard.NotificationScreens;
import kotlin.Unit;

public final class SwitchRowContent implements L3.e_2 {
    public final ScreenPalette palette;
    public final String label;
    public final boolean checked;
    public final String description;
    public final boolean enabled;
    public final L3.c_2 onClick;
    public final int changedFlags;
    public final int flags;

    public SwitchRowContent(ScreenPalette palette, String str, boolean z, String str2, boolean z2, L3.c_2 bodyParser, int i, int i2) {
        this.palette = palette;
        this.label = str;
        this.checked = z;
        this.description = str2;
        this.enabled = z2;
        this.onClick = bodyParser;
        this.changedFlags = i;
        this.flags = i2;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        L.p_2 composer = (L.p_2) obj;
        ((Integer) obj2).intValue();
        // ORing in 1 sets bit 0, so 8 becomes 9 before L.d_2.V, and an odd value stays the same.
        int updateChangedFlags = L.d_2.V(this.changedFlags | 1);
        NotificationScreens.SwitchRow(this.palette, this.label, this.checked, this.description, this.enabled, this.onClick, composer, updateChangedFlags, this.flags);
        return Unit.INSTANCE;
    }
}
