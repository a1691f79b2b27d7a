/*
 * Turns an int code, fixed at construction, into one action on a MainActivity, run when a() is
 * called; the object never changes the activity or the code. Codes 0 to 9 each have their own
 * case, and any other value, negative ones included, falls to startUpdate. Every case returns
 * Unit.INSTANCE. Several cases clear the loading flag on activity.state before their main step.
 */
package app.printer2;

import app.callbacks.ActionRunner;
import app.callbacks.AppState;
import app.callbacks.ScriptResultCallback;
import app.callbacks.WebRefreshTask;

import com.brabeza.app.MainActivity;
import kotlin.Unit;

public final class MainActivityActions implements L3.a_2 {

    public final int action;
    public final MainActivity activity;

    public MainActivityActions(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object a() {
        AppState state;
        switch (this.action) {
            case 0:
                this.activity.setSideMenuOpen(true);
                return Unit.INSTANCE;
            case 1: {
                MainActivity activity = this.activity;
                // Loading is set false first, and only then is the reload requested on the shell's
                // webView.
                activity.state.setLoading(false);
                activity.getShell().webView.reload();
                return Unit.INSTANCE;
            }
            case 2:
                state = this.activity.state;
                state.setLoading(false);
                state.setEnabled(true);
                return Unit.INSTANCE;
            case 3:
                state = this.activity.state;
                state.setLoading(false);
                state.setFocused(true);
                return Unit.INSTANCE;
            case 4: {
                MainActivity activity = this.activity;
                state = activity.state;
                // A missing screen lock blocks only turning the lock on. When state.appLock is true,
                // the authenticator check is skipped and the prompt opens straight away.
                if (!((Boolean) state.appLock.getValue()).booleanValue()
                        && new K0.g_2(new K0.a_2(activity, 2)).e(activity.biometricAuthenticators) != 0) {
                    // The toast text is chosen by getStrings().bengali at the moment the check
                    // fails.
                    activity.showToast(activity.getStrings().bengali
                            ? "\u0986\u0997\u09c7 \u09ab\u09cb\u09a8\u09c7\u09b0 \u09b8\u09c7\u099f\u09bf\u0982\u09b8\u09c7 \u09b8\u09cd\u0995\u09cd\u09b0\u09bf\u09a8 \u09b2\u0995 (PIN / \u0986\u0999\u09c1\u09b2\u09c7\u09b0 \u099b\u09be\u09aa) \u099a\u09be\u09b2\u09c1 \u0995\u09b0\u09c1\u09a8"
                            : "First set a screen lock (PIN / fingerprint) in the phone's settings");
                } else {
                    String title;
                    // The prompt title follows state.appLock: "Turn off" when it is true, "Turn on"
                    // when it is false.
                    if (((Boolean) state.appLock.getValue()).booleanValue()) {
                        title = activity.getStrings().bengali
                                ? "\u0985\u09cd\u09af\u09be\u09aa \u09b2\u0995 \u09ac\u09a8\u09cd\u09a7 \u0995\u09b0\u09c1\u09a8"
                                : "Turn off app lock";
                    } else {
                        title = activity.getStrings().bengali
                                ? "\u0985\u09cd\u09af\u09be\u09aa \u09b2\u0995 \u099a\u09be\u09b2\u09c1 \u0995\u09b0\u09c1\u09a8"
                                : "Turn on app lock";
                    }
                    activity.authenticate(title, new ActionRunner(activity, 3));
                }
                return Unit.INSTANCE;
            }
            case 5: {
                MainActivity activity = this.activity;
                state = activity.state;
                state.setLoading(false);
                // The stored count defaults to 0 when "pos_pending" has never been written, and it
                // is passed to offlineSales.i before busy is set.
                int pos = activity.getPrefs().preferences.getInt("pos_pending", 0);
                state.offlineSales.i(pos);
                state.setBusy(true);
                return Unit.INSTANCE;
            }
            case 6:
                this.activity.dismissUpdateLater();
                return Unit.INSTANCE;
            case 7:
                // Codes 7 and 8 call the same method and differ only in the flag: true for 7,
                // false for 8.
                this.activity.dismissNotificationPrompt(true);
                return Unit.INSTANCE;
            case 8:
                this.activity.dismissNotificationPrompt(false);
                return Unit.INSTANCE;
            case 9: {
                MainActivity activity = this.activity;
                activity.state.setBusy(false);
                // logoutPending is set before the script runs, so it is already true when
                // ScriptResultCallback later receives the script's result.
                activity.hostPolicy.logoutPending = true;
                // The script first looks for a form whose action ends in "/logout", submits it and
                // returns 'form'. Without one it needs a csrf-token meta tag and returns 'none' if
                // that is absent. Otherwise it builds a POST form to /logout carrying the token in
                // a hidden _token field, submits it and returns 'token'.
                activity.getShell().webView.evaluateJavascript(
                        "(function(){\n"
                        + "  var f = document.querySelector('form[action$=\"/logout\"]');\n"
                        + "  if (f) { f.submit(); return 'form'; }\n"
                        + "  var m = document.querySelector('meta[name=\"csrf-token\"]');\n"
                        + "  if (!m) return 'none';\n"
                        + "  var g = document.createElement('form'); g.method = 'POST'; g.action = '/logout';\n"
                        + "  var i = document.createElement('input'); i.type = 'hidden'; i.name = '_token'; i.value = m.content;\n"
                        + "  g.appendChild(i); document.body.appendChild(g); g.submit(); return 'token';\n"
                        + "})();",
                        new ScriptResultCallback(activity, 1));
                // evaluateJavascript hands its result back later, so WebRefreshTask starts here
                // without waiting for the logout submit to finish.
                V3.y_2.p(androidx.lifecycle.P_2.g(activity), null, new WebRefreshTask(activity, null), 3);
                return Unit.INSTANCE;
            }
            default:
                this.activity.startUpdate();
                return Unit.INSTANCE;
        }
    }
}
