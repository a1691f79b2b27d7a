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
public final class DialogLauncher implements L3.Function2 {
   public final int kind;
   public final MainActivity activity;
   public final AppState viewModel;
   public final app.locale.LocaleSettings dialogHost;

   public DialogLauncher(MainActivity activity, AppState vm, app.locale.LocaleSettings host, int flags, int kind) {
      this.kind = kind;
      this.activity = activity;
      this.viewModel = vm;
      this.dialogHost = host;
   }

   /**
    * The incoming changed value is not read, and every screen receives L.d_2.V(1) instead. All
    * screens get the same activity, view model and host.
    */
   @Override
   public final Object invoke(Object composer, Object i) {
      int kind = this.kind;
      L.p_2 composer2 = (L.p_2) composer;
      switch (kind) {
         case 0:
            int changed1 = L.d_2.V(1);
            NotificationScreens.NotificationsScreen(activity, viewModel, dialogHost, composer2, changed1);
            break;
         case 1:
            int changed2 = L.d_2.V(1);
            PrinterSettingsUi.PrinterSettings(activity, viewModel, dialogHost, composer2, changed2);
            break;
         case 2:
            int changed3 = L.d_2.V(1);
            AppScreens.TopBar(activity, viewModel, dialogHost, composer2, changed3);
            break;
         case 3:
            int changed4 = L.d_2.V(1);
            AppScreens.LoadingIndicator(activity, viewModel, dialogHost, composer2, changed4);
            break;
         case 4:
            int changed5 = L.d_2.V(1);
            AppScreens.OfflineScreen(activity, viewModel, dialogHost, composer2, changed5);
            break;
         case 5:
            int changed6 = L.d_2.V(1);
            AppScreens.LoginScreen(activity, viewModel, dialogHost, composer2, changed6);
            break;
         // Any kind outside 0 to 5, negative included, shows the bottom navigation bar.
         default:
            int changed7 = L.d_2.V(1);
            AppScreens.BottomNavBar(activity, viewModel, dialogHost, composer2, changed7);
            break;
      }

      return Unit.INSTANCE;
   }
}
