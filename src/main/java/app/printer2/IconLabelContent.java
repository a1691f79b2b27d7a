/*
 * Composable lambda that replays one AppScreens.IconLabel call with the arguments captured at
 * construction.
 */
package app.printer2;

import app.dashboard.AppScreens;
import kotlin.Unit;

/**
 * Forwards the stored fields to AppScreens.IconLabel. The incoming changed flags are not passed
 * on; a fixed L.d_2.V(24577) is sent instead.
 */
public final class IconLabelContent implements L3.e_2 {

    public final int flags;
    public final String title;
    public final e0.t_2 styles;
    public final ScreenPalette modifier;
    public final String subtitle;
    public final L3.a_2 onClick;
    public final int sizeKey;

    /**
     * The seventh argument is discarded; sizeKey is the eighth.
     */
    public IconLabelContent(
            int flags,
            String title,
            e0.t_2 styles,
            ScreenPalette modifier,
            String subtitle,
            L3.a_2 onClick,
            int unused,
            int sizeKey) {
        this.flags = flags;
        this.title = title;
        this.styles = styles;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.sizeKey = sizeKey;
    }

    /**
     * changedArg must be an Integer, or the cast below throws ClassCastException, even though its
     * value is never used.
     */
    @Override
    public final Object e(Object composerArg, Object changedArg) {
        L.p_2 composer = (L.p_2) composerArg;
        ((Integer) changedArg).getClass();
        // IconLabel takes the captured fields in constructor order, then the composer and the
        // fixed flags, with sizeKey last. Any change to its parameter list needs the same change
        // here.
        AppScreens.IconLabel(
                this.flags,
                this.title,
                this.styles,
                this.modifier,
                this.subtitle,
                this.onClick,
                composer,
                L.d_2.V(24577),
                this.sizeKey);
        return Unit.INSTANCE;
    }
}
