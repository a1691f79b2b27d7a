/*
 * Saves all arguments of PrinterSettingsUi.PrinterSettingsItem and calls it again with the
 * supplied composer whenever e is invoked.
 */
package app.printer2;

import app.dashboard.PrinterSettingsUi;
import kotlin.Unit;

public final class PrinterSettingsAction implements L3.e_2 {
    public final ScreenPalette palette;
    public final String title;
    public final String subtitle;
    public final X.o_2 modifier;
    public final boolean enabled;
    public final boolean checked;
    public final L3.a_2 onClick;
    /**
     * flags1 is ORed with 1 and passed through L.d_2.V as the changed flags, so flags1 of 2
     * becomes V(3). flags2 is forwarded unchanged as the last argument.
     */
    public final int flags1;
    public final int flags2;

    public PrinterSettingsAction(ScreenPalette palette, String title, String subtitle, X.o_2 modifier, boolean enabled, boolean checked, L3.a_2 action, int flags1, int flags2) {
        this.palette = palette;
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.enabled = enabled;
        this.checked = checked;
        onClick = action;
        this.flags1 = flags1;
        this.flags2 = flags2;
    }

    @Override
    public final Object e(Object composerObj, Object changedObj) {
        L.p_2 composer = (L.p_2) composerObj;
        ((Integer) changedObj).getClass();
        int changed = L.d_2.V(flags1 | 1);
        PrinterSettingsUi.PrinterSettingsItem(palette, title, subtitle, modifier, enabled, checked, onClick, composer, changed, flags2);
        return Unit.INSTANCE;
    }
}
