/*
 * Draws a single text whose source depends on kind. Kind 0 treats value as a ConnectionRequest and
 * shows its name with default colors. Any other kind treats value as LocaleSettings and shows the
 * email placeholder in purple. e draws unless the changed bits masked with 3 equal 2 and
 * composer.C() returns true, in which case composer.P() is called.
 */
package app.printer2;

import app.locale.LocaleSettings;

import app.brabeza.ConnectionRequest;
import kotlin.Unit;

public final class EmailPlaceholderContent implements L3.e_2 {
    /**
     * Must match kind: a ConnectionRequest for kind 0 and a LocaleSettings otherwise, or the cast
     * in e throws ClassCastException.
     */
    public final Object value;
    public final int kind;

    @Override
    public final Object e(Object composerArg, Object changed) {
        switch (this.kind) {
            case 0: {
                L.p_2 composer = (L.p_2) composerArg;
                // Example: changed 2 gives 2 & 3 = 2, so the text is drawn only if composer.C() is
                // false; changed 3 gives 3, which always draws.
                if ((((Number) changed).intValue() & 3) != 2 || !composer.C()) {
                    H.A1_2.b(((ConnectionRequest) this.value).name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.P();
                }
                return Unit.INSTANCE;
            }
            default: {
                L.p_2 composer2 = (L.p_2) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer2.C()) {
                    H.A1_2.b(((LocaleSettings) this.value).bengali ? "আপনার ইমেইল ঠিকানা" : "you@example.com", null, AppColors.purple, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131066);
                } else {
                    composer2.P();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public EmailPlaceholderContent(int i, Object obj) {
        this.kind = i;
        this.value = obj;
    }
}
