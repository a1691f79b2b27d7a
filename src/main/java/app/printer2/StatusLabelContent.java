package app.printer2;

import app.dashboard.NotificationScreens;

/**
 * Wraps the arguments of one NotificationScreens.StatusLabel call so the same call can be replayed
 * later through e().
 */
public final class StatusLabelContent implements L3.e_2 {
    public final ScreenPalette host;
    public final boolean showHeader;
    public final String title;
    public final int changedFlags;

    public StatusLabelContent(ScreenPalette host, boolean showHeader, String title, int changedFlags) {
        this.host = host;
        this.showHeader = showHeader;
        this.title = title;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        L.p_2 composer = (L.p_2) obj;
        ((Integer) obj2).intValue();
        // The incoming int is unboxed but unused; bit 0 is always set on the stored flags before
        // L.d_2.V.
        int updateChangedFlags = L.d_2.V(this.changedFlags | 1);
        ScreenPalette palette = this.host;
        String title = this.title;
        NotificationScreens.StatusLabel(palette, showHeader, title, composer, updateChangedFlags);
        return x3.n_2.a;
    }
}
