/*
 * Runs one of four UI-thread bodies for the activity, chosen by caseId. They report a failed
 * update, reload home when the drawer is open, reload home from the web home page, or retry from
 * the offline screen.
 */
package app.callbacks;

import app.navigation.NavTab;
import app.navigation.UrlRouter;

import com.brabeza.app.MainActivity;

/** Merged {@link Runnable} lambda for {@code MainActivity}:
 *  {@code caseId} selects the body and {@code activity} is the captured receiver. */
public final class UiRunnable implements Runnable {

  public final int caseId;
  public final MainActivity activity;

  public UiRunnable(MainActivity activity, int caseId) {
    this.caseId = caseId;
    this.activity = activity;
  }

  @Override public void run() {
    MainActivity activity = this.activity;
    switch (caseId) {
      case 0:
        // Progress -1 is set along with the English or Bengali failure message.
        activity.state.setUpdateProgress(-1);
        activity.state.errorMessage.setValue(
            activity.getStrings().bengali
            ? "\u0986\u09aa\u09a1\u09c7\u099f \u09b9\u09af\u09bc\u09a8\u09bf\u0964 \u0987\u09a8\u09cd\u099f\u09be\u09b0\u09a8\u09c7\u099f \u09a6\u09c7\u0996\u09c7 \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8\u0964"
            : "The update did not finish. Check the internet and try again.");
        return;
      case 1:
        if (activity.state.isDrawerOpen()) {
          activity.loadHome(true, true);
        }
        return;
      case 2: {
        AppState state = activity.state;
        // All three checks use the current path and offline mode; a web screen outside the home
        // tab, or a path with no nav path, does nothing.
        if (state.getScreen() == Screen.Web
            && UrlRouter.findNavItem(state.getPath(), state.isOfflineMode()) == NavTab.Home
            && UrlRouter.hasNavPath(state.getPath(), state.isOfflineMode())) {
          activity.loadHome(true, true);
        }
        return;
      }
      default:
        // Covers caseId 3 and any other value; it retries only on the offline screen.
        if (activity.state.getScreen() == Screen.Offline) {
          activity.retryConnection();
        }
        return;
    }
  }
}
