/*
 * Holds one of three deferred UI actions behind a single invoke, and kind decides how first,
 * second and third are read. They are either file bytes to save, state holders for a printer
 * search, or a focus manager with email and password state for sign-in. The sign-in path checks
 * the form and may stop once with a warning about offline sales counted in the "pos_pending" pref.
 * Otherwise it sets the ready flag and hands off a LoginTask. Every path returns Unit.
 */
package app.callbacks;

import L.b0_2;

import android.content.Context;

import com.brabeza.app.MainActivity;

import java.util.ArrayList;

import app.printer2.PrinterSearchJob;

import app.printer2.BackgroundSettingsProbe;

import app.locale.LocaleSettings;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * kind picks the action. 0 saves bytes through ByteFileSaveTask, 1 starts a PrinterSearchJob, and 2 (from
 * the focus-manager constructor) runs the login form. Kinds 0 and 2 need context to be a
 * MainActivity.
 */
public final class LoginActionLambda implements L3.Action {

    /**
     * Any value other than 0 or 1 falls to the sign-in branch, not just 2.
     */
    public final int kind;
    public final Context context;
    /**
     * Untyped slots whose real types depend on kind. Each branch casts them, so a wrong pairing of
     * kind and arguments fails with ClassCastException inside invoke.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public LoginActionLambda(Context context, Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.context = context;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // first and second are cast to strings and third to a byte array for
                // ByteFileSaveTask.
                MainActivity mainActivity = (MainActivity) this.context;
                androidx.lifecycle.q_2 lifecycleScope = androidx.lifecycle.P_2.g(mainActivity);
                V3.y_2.p(lifecycleScope, null, new ByteFileSaveTask(mainActivity, (String) this.first, (String) this.second, (byte[]) this.third, null), 3);
                return Unit.INSTANCE;
            case 1:
                BackgroundSettingsProbe backgroundSettingsProbe = new BackgroundSettingsProbe(this.context, 1);
                b0_2 mutableState = (b0_2) this.second;
                // The state in second works as a busy flag: a press while it is true does nothing,
                // and it is set true before the job is built.
                if (!((Boolean) mutableState.getValue()).booleanValue()) {
                    mutableState.setValue(Boolean.TRUE);
                    b0_2 mutableState2 = (b0_2) this.third;
                    // The state in third is reset to null before each new search starts.
                    mutableState2.setValue(null);
                    PrinterSearchJob signInJob = new PrinterSearchJob(backgroundSettingsProbe, mutableState2, mutableState, null);
                    V3.y_2.p((CoroutineScope) this.first, null, signInJob, 3);
                }
                return Unit.INSTANCE;
            default:
                androidx.compose.ui.focus.b_2 focusOwner = (androidx.compose.ui.focus.b_2) this.first;
                focusOwner.a(8, false, true);
                String email = (String) ((b0_2) this.second).getValue();
                String password = (String) ((b0_2) this.third).getValue();
                MainActivity activity = (MainActivity) this.context;
                Intrinsics.checkNotNullParameter(email, "email");
                Intrinsics.checkNotNullParameter(password, "password");
                AppState appState = activity.state;
                // While isReady() is true, the press is ignored entirely and no error is shown.
                if (!appState.isReady()) {
                    // An email rejected by StringsKt.isBlank, or an empty password, gives the "missing"
                    // error instead.
                    if (!StringsKt.isBlank(email) && password.length() != 0) {
                        String lastEmail = activity.getPrefs().preferences.getString("last_email", "");
                        boolean sameAccount = (lastEmail != null ? lastEmail : "").equalsIgnoreCase(StringsKt.trim(email).toString());
                        // The warning only applies to a different account while prefs count at
                        // least one pending sale.
                        if (!sameAccount && activity.getPrefs().preferences.getInt("pos_pending", 0) > 0) {
                            LoginError loginError = (LoginError) appState.loginError.getValue();
                            // Warn once per typed email; signing in again with the same one goes on.
                            if (!Intrinsics.areEqual(loginError != null ? loginError.code : null, "pending")
                                    || !StringsKt.equals(activity.pendingWarningEmail, StringsKt.trim(email).toString(), true)) {
                                activity.pendingWarningEmail = StringsKt.trim(email).toString();
                                LocaleSettings strings = activity.getStrings();
                                // pos_pending is read again here for the text, because the value
                                // checked above is not kept.
                                int pending = activity.getPrefs().preferences.getInt("pos_pending", 0);
                                String pendingText = String.valueOf(pending);
                                ArrayList digits = new ArrayList<>(pendingText.length());
                                // The count in Bengali digits
                                for (int i = 0; i < pendingText.length(); i++) {
                                    // ASCII digits 0 to 9 (codes 48 to 57) map by offset to the
                                    // same position in the digit string, and any other character,
                                    // such as a minus sign, is kept as it is.
                                    int ch = pendingText.charAt(i);
                                    if (48 <= ch && ch < 58) {
                                        ch = "\u09e6\u09e7\u09e8\u09e9\u09ea\u09eb\u09ec\u09ed\u09ee\u09ef".charAt(ch - 48);
                                    }
                                    digits.add(Character.valueOf((char) ch));
                                }
                                // The Bengali message takes the joined digits as its middle part,
                                // the English one uses the plain number, and strings.bengali
                                // chooses between them.
                                String message = B.b0_2.f("\u098f\u0987 \u09ab\u09cb\u09a8\u09c7 \u0986\u0997\u09c7\u09b0 \u0985\u09cd\u09af\u09be\u0995\u09be\u0989\u09a8\u09cd\u099f\u09c7\u09b0 ",
                                        CollectionsKt.joinToString(digits, "", "", "", -1, "...", null),
                                        "\u099f\u09bf \u0985\u09ab\u09b2\u09be\u0987\u09a8 \u09ac\u09bf\u0995\u09cd\u09b0\u09bf \u09aa\u09be\u09a0\u09be\u09a8\u09cb \u09ac\u09be\u0995\u09bf\u0964 \u0985\u09a8\u09cd\u09af \u0985\u09cd\u09af\u09be\u0995\u09be\u0989\u09a8\u09cd\u099f\u09c7 \u09a2\u09c1\u0995\u09b2\u09c7 \u09b8\u09c7\u0997\u09c1\u09b2\u09cb \u09ae\u09c1\u099b\u09c7 \u09af\u09be\u09ac\u09c7\u0964 \u0986\u0997\u09c7 \u0986\u0997\u09c7\u09b0 \u0985\u09cd\u09af\u09be\u0995\u09be\u0989\u09a8\u09cd\u099f\u09c7 \u09a2\u09c1\u0995\u09c7 \u09aa\u09be\u09a0\u09bf\u09af\u09bc\u09c7 \u09a8\u09bf\u09a8 \u2014 \u09a4\u09ac\u09c1\u0993 \u098f\u0997\u09cb\u09a4\u09c7 \u0986\u09ac\u09be\u09b0 \u09b2\u0997\u0987\u09a8 \u099a\u09be\u09aa\u09c1\u09a8\u0964");
                                String englishMessage = pending
                                        + " offline sale(s) of the previous account are not sent yet. Signing in with another account deletes them. Sign in with the previous account first \u2014 or press Log in again to go on anyway.";
                                if (!strings.bengali) {
                                    message = englishMessage;
                                }
                                // Returns without starting LoginTask. ready stays false, so the
                                // user can press again.
                                appState.setLoginError(new LoginError(message, "pending", null));
                                return Unit.INSTANCE;
                            }
                        }
                        // ready is set before launch, so presses are ignored while LoginTask runs.
                        // sameAccount is passed along to it.
                        appState.ready.setValue(Boolean.TRUE);
                        // Any earlier error, including the pending warning, is cleared before the
                        // task is handed off.
                        appState.setLoginError(null);
                        V3.y_2.p(androidx.lifecycle.P_2.g(activity), null, new LoginTask(email, password, activity, sameAccount, null), 3);
                    } else {
                        // Only the password's length is checked, so a password made only of spaces
                        // does not reach this branch.
                        String missingMessage = activity.getStrings().bengali ? "\u0987\u09ae\u09c7\u0987\u09b2 \u0986\u09b0 \u09aa\u09be\u09b8\u0993\u09af\u09bc\u09be\u09b0\u09cd\u09a1 \u09a6\u09c1\u099f\u09cb\u0987 \u09b2\u09bf\u0996\u09c1\u09a8\u0964" : "Enter both your email and password.";
                        appState.setLoginError(new LoginError(missingMessage, "missing", null));
                    }
                }
                return Unit.INSTANCE;
        }
    }

    public LoginActionLambda(c0.g_2 focusManager, MainActivity mainActivity, b0_2 emailState, b0_2 passwordState) {
        // Always sets kind 2, with the focus manager in first, the email state in second and the
        // password state in third, matching the reads in the default branch.
        this.kind = 2;
        this.context = mainActivity;
        this.first = focusManager;
        this.second = emailState;
        this.third = passwordState;
    }
}
