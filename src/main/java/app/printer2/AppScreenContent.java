/*
 * Picks one of seven screen functions by kind and calls it with the stored activity, view model
 * and locale, plus the composer it is handed. Kinds 0 to 5 each select a specific screen. Any
 * other kind falls through to the bottom navigation bar.
 */
package app.printer2;

import com.brabeza.app.MainActivity;

import app.callbacks.AppState;
import app.dashboard.AppScreens;
import app.dashboard.NotificationScreens;
import app.dashboard.PrinterSettingsUi;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that renders one of the app's screens, chosen by kind.
 */
public final class AppScreenContent implements L3.Function2 {
   public final int kind;
   public final MainActivity activity;
   public final AppState viewModel;
   public final app.locale.LocaleSettings locale;

   public AppScreenContent(MainActivity activity, AppState vm, app.locale.LocaleSettings locale, int flags, int kind) {
      this.kind = kind;
      this.activity = activity;
      this.viewModel = vm;
      this.locale = locale;
   }

   /**
    * The incoming changed value is not read, and every screen receives L.d_2.V(1) instead. All
    * screens get the same activity, view model and locale.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // The composer argument is cast without a check, so anything other than an L.p_2 throws
      // ClassCastException before any screen is drawn.
      L.p_2 composer = (L.p_2) composerArg;
      switch (this.kind) {
         case 0:
            NotificationScreens.NotificationsScreen(activity, viewModel, locale, composer, L.d_2.V(1));
            break;
         case 1:
            PrinterSettingsUi.PrinterSettings(activity, viewModel, locale, composer, L.d_2.V(1));
            break;
         case 2:
            AppScreens.TopBar(activity, viewModel, locale, composer, L.d_2.V(1));
            break;
         case 3:
            AppScreens.LoadingIndicator(activity, viewModel, locale, composer, L.d_2.V(1));
            break;
         case 4:
            AppScreens.OfflineScreen(activity, viewModel, locale, composer, L.d_2.V(1));
            break;
         case 5:
            AppScreens.LoginScreen(activity, viewModel, locale, composer, L.d_2.V(1));
            break;
         // This catches every kind outside 0 to 5, negative ones included: kind 6 and kind -1 both
         // render BottomNavBar.
         default:
            AppScreens.BottomNavBar(activity, viewModel, locale, composer, L.d_2.V(1));
            break;
      }

      // Unit is returned as the lambda's result whichever screen ran.
      return Unit.INSTANCE;
   }
}
