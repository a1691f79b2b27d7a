/*
 * Forwards the captured palette, showHeader flag and title to NotificationScreens.StatusLabel,
 * together with the composer taken from the first argument of e().
 */
package app.printer2;

import app.dashboard.NotificationScreens;
import kotlin.Unit;

public final class StatusLabelContent implements L3.e_2 {
    public final ScreenPalette palette;
    public final boolean showHeader;
    public final String title;
    public final int changedFlags;

    public StatusLabelContent(ScreenPalette palette, boolean showHeader, String title, int changedFlags) {
        this.palette = palette;
        this.showHeader = showHeader;
        this.title = title;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        L.p_2 composer = (L.p_2) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set before L.d_2.V, so 4 becomes 5, while 5 stays 5.
        int updateChangedFlags = L.d_2.V(this.changedFlags | 1);
        NotificationScreens.StatusLabel(palette, showHeader, title, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
