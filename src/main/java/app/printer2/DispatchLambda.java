/*
 * Picks one of four screen-level calls by kind and passes it the composer from e's first argument,
 * with primary and secondary cast to what that call expects. kind 0 shows today's sales hero, 1
 * the app lock overlay, 2 a notification section card and any other value the splash screen.
 */
package app.printer2;

import app.dashboard.AppScreens;
import app.dashboard.DashboardKt;
import app.dashboard.NotificationScreens;
import app.dashboard.AppLockOverlay;
import app.locale.LocaleSettings;
import app.login.ShopDataSnapshot;
import app.callbacks.AppState;
import com.brabeza.app.MainActivity;
import kotlin.Unit;

public final class DispatchLambda implements L3.e_2 {
    public final int kind;
    public final Object primary;
    public final Object secondary;

    /**
     * primary and secondary must have the types the chosen kind casts to (for kind 2,
     * ScreenPalette and T.a_2); otherwise e fails with ClassCastException.
     */
    public DispatchLambda(int flags, int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    private Object invoke0(Object obj) {
        L.p_2 composer = (L.p_2) obj;
        int force1 = L.d_2.V(1);
        DashboardKt.todaySalesHero((ShopDataSnapshot) this.primary, (LocaleSettings) this.secondary, composer, force1);
        return Unit.INSTANCE;
    }

    private Object invoke1(Object obj) {
        L.p_2 composer = (L.p_2) obj;
        int force1 = L.d_2.V(1);
        AppLockOverlay.render((MainActivity) this.primary, (LocaleSettings) this.secondary, composer, force1);
        return Unit.INSTANCE;
    }

    private Object invoke2(Object obj) {
        L.p_2 composer = (L.p_2) obj;
        // This branch passes 49 to L.d_2.V where the other branches pass 1.
        int force1 = L.d_2.V(49);
        NotificationScreens.SectionCard((ScreenPalette) this.primary, (T.a_2) this.secondary, composer, force1);
        return Unit.INSTANCE;
    }

    private Object invoke3(Object obj) {
        L.p_2 composer = (L.p_2) obj;
        int force1 = L.d_2.V(1);
        LocaleSettings locale = (LocaleSettings) this.secondary;
        AppScreens.SplashScreen((AppState) this.primary, locale, composer, force1);
        return Unit.INSTANCE;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return invoke0(obj);
            case 1:
                return invoke1(obj);
            case 2:
                return invoke2(obj);
            // Every kind outside 0 to 2, including negative values, falls through to the splash
            // screen.
            default:
                return invoke3(obj);
        }
    }
}
