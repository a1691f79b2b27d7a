/*
 * Runs one of the activity's no-argument actions, chosen by caseId. The actions open tabs, paths
 * and menus, toggle and unlock the app lock, ask for Bluetooth permissions, reload or retry pages,
 * and dismiss prompts. Every body reads the captured activity when it runs, so it acts on that
 * activity's current state and preferences.
 */
package app.callbacks;


import android.content.pm.PackageManager;
import android.os.Build;

import app.locale.LocaleSettings;
import app.navigation.NavTab;

import com.brabeza.app.MainActivity;

import L.V_2;
import L3.a_2;
import kotlin.Unit;

/** Merged {@link a_2} lambda for {@code MainActivity}:
 *  {@code caseId} selects the body and {@code activity} is the captured receiver. */
public final class ActionRunner implements functions.Action {

  public final int caseId;
  public final MainActivity activity;

  public ActionRunner(MainActivity activity, int caseId) {
    this.caseId = caseId;
    this.activity = activity;
  }

  /**
   * Every case returns Unit.INSTANCE except case 23, which returns what L.d_2.J builds from the saved
   * email.
   */
  @Override public Object a() {
    MainActivity activity = this.activity;
    switch (caseId) {
      case 0:
        // Cases 0 and 1 only post work to the UI thread: UiRunnable case 1 reloads home when the
        // drawer is open, and case 2 reloads home from the web home page.
        activity.runOnUiThread(new UiRunnable(activity, 1));
        return Unit.INSTANCE;
      case 1:
        activity.runOnUiThread(new UiRunnable(activity, 2));
        return Unit.INSTANCE;
      case 2:
        // Only clears the locked flag; case 15 passes this case to authenticate as its follow-up
        // action.
        activity.state.locked.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
      case 3: {
        // Toggle the app lock, store the new value and tell the user.
        AppState st = activity.state;
        boolean lockOn = (Boolean) st.appLock.getValue();
        boolean next = !lockOn;
        // The preference is written before the state changes, and the toast is chosen from the old
        // value: if the lock was off, "App lock is on" (or its Bengali text) shows.
        activity.getPrefs().sharedPreferences.edit().putBoolean("app_lock", next).apply();
        st.appLock.setValue(next);
        LocaleSettings t = activity.getStrings();
        activity.showToast(!lockOn
            ? (t.bengali
                ? "\u0985\u09cd\u09af\u09be\u09aa \u09b2\u0995 \u099a\u09be\u09b2\u09c1 \u09b9\u09b2\u09cb"
                : "App lock is on")
            : (t.bengali
                ? "\u0985\u09cd\u09af\u09be\u09aa \u09b2\u0995 \u09ac\u09a8\u09cd\u09a7 \u09b9\u09b2\u09cb"
                : "App lock is off"));
        return Unit.INSTANCE;
      }
      case 4:
        activity.openTab(NavTab.Pos);
        return Unit.INSTANCE;
      case 5:
        activity.navigateToPath("/admin/shop/create-product");
        return Unit.INSTANCE;
      case 6:
        activity.openTab(NavTab.Orders);
        return Unit.INSTANCE;
      case 7:
        activity.setSideMenuOpen(true);
        return Unit.INSTANCE;
      case 8:
        activity.loadHome(true, false);
        return Unit.INSTANCE;
      case 9:
        activity.openTab(NavTab.Orders);
        return Unit.INSTANCE;
      case 10:
        activity.openTab(NavTab.Orders);
        return Unit.INSTANCE;
      case 11:
        activity.openAdmin();
        return Unit.INSTANCE;
      case 12:
        activity.openAdmin();
        return Unit.INSTANCE;
      case 13:
        activity.openTab(NavTab.Products);
        return Unit.INSTANCE;
      case 14:
        activity.openAdmin();
        return Unit.INSTANCE;
      case 15: {
        LocaleSettings s = activity.getStrings();
        // authenticate gets a new ActionRunner with caseId 2, so only that follow-up clears the
        // locked flag; the title is English or Bengali by the locale setting.
        activity.authenticate(s.bengali
            ? "Tillbook \u0986\u09a8\u09b2\u0995 \u0995\u09b0\u09c1\u09a8"
            : "Unlock Tillbook", new ActionRunner(activity, 2));
        return Unit.INSTANCE;
      }
      case 16:
        activity.openNotificationSettings();
        return Unit.INSTANCE;
      case 17:
        // The runtime connect permission exists only from Android 12 (API 31); on older versions,
        // or when it is already granted, nothing is launched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && Z0.c_2.a(activity, "android.permission.BLUETOOTH_CONNECT") !=
            PackageManager.PERMISSION_GRANTED) {
          activity.connectPermissionLauncher.launch("android.permission.BLUETOOTH_CONNECT");
        }
        return Unit.INSTANCE;
      case 18: {
        // From API 31, scan and connect are asked for together; older versions ask for fine
        // location instead.
        String[] perms = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
            ? new String[]{"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT"}
            : new String[]{"android.permission.ACCESS_FINE_LOCATION"});
        activity.bluetoothPermissionsLauncher.launch(perms);
        return Unit.INSTANCE;
      }
      case 19:
        activity.handleBackPress();
        return Unit.INSTANCE;
      case 20:
        activity.navigateToPath("/admin/notifications");
        return Unit.INSTANCE;
      case 21: {
        final String savedPosUrl = activity.getSavedPosUrl();
        // With no saved POS URL, neither currentUrl nor the shell changes.
        if (savedPosUrl != null) {
          activity.currentUrl = savedPosUrl;
          activity.getShell().loadUrl(savedPosUrl);
        }
        return Unit.INSTANCE;
      }
      case 22:
        activity.retryConnection();
        return Unit.INSTANCE;
      case 23: {
        String lastEmail = activity.getPrefs().sharedPreferences.getString("last_email", "");
        // A missing or null preference becomes the empty string, and this result, not Unit, is
        // returned.
        return L.d_2.J(lastEmail == null ? "" : lastEmail, V_2.k);
      }
      case 24:
        activity.openBrabezaPath("/password/reset");
        return Unit.INSTANCE;
      case 25:
        activity.openBrabezaPath("/get-started");
        return Unit.INSTANCE;
      case 26:
        activity.openBrabezaPath("/help");
        return Unit.INSTANCE;
      case 27:
        activity.openBrabezaPath("/password/reset");
        return Unit.INSTANCE;
      case 28:
        activity.dismissUpdateLater();
        return Unit.INSTANCE;
      default:
        // Any caseId above 28, or below 0, ends here and dismisses the notification prompt with
        // false.
        activity.dismissNotificationPrompt(false);
        return Unit.INSTANCE;
    }
  }
}
