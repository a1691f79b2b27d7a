/*
 * Runs one of four one-argument bodies for the activity, chosen by caseId. They post the
 * update-failure message to the UI thread, pass a scanned value to the web page, update the
 * download progress, or set the language.
 */
package app.callbacks;

import com.brabeza.app.MainActivity;

import kotlin.Unit;
import kotlin.text.StringsKt;
import org.json.JSONObject;

import L3.c_2;

/** Merged {@link c_2} lambda for {@code MainActivity}:
 *  {@code caseId} selects the body and {@code activity} is the captured receiver. */
public final class ScanResultHandler implements c_2 {

  public final int caseId;
  public final MainActivity activity;

  /** The update download's progress (case 2), as UpdateInstallTask builds it. */
  public ScanResultHandler(MainActivity activity) {
    this(activity, 2);
  }

  public ScanResultHandler(MainActivity activity, int caseId) {
    this.caseId = caseId;
    this.activity = activity;
  }

  @Override public Object f(Object obj) {
    MainActivity activity = this.activity;
    switch (caseId) {
      case 0:
        // The argument is ignored; UiRunnable case 0 sets progress to -1 and shows the failure
        // message.
        activity.runOnUiThread(new UiRunnable(activity, 0));
        return Unit.INSTANCE;
      case 1: {
        j3.a_2 result = (j3.a_2) obj;
        StringBuilder sb = new StringBuilder();
        String raw = ((app.dashboard.Y5) result.a.f).h;
        if (raw == null) {
          raw = "";
        }
        // Drop control characters from the scanned value.
        for (int i = 0; i < raw.length(); i++) {
          char ch = raw.charAt(i);
          // Characters below space, and DEL (127), are dropped; for example "AB\tC\n" becomes
          // "ABC".
          if (ch >= ' ' && ch != 127) {
            sb.append(ch);
          }
        }
        String clean = sb.toString();
        // At most 200 characters are sent, and an empty result sends nothing.
        String token = StringsKt.take(clean, 200);
        if (token.length() != 0) {
          // JSONObject.quote escapes quotes and backslashes so the value forms a JavaScript string
          // literal. ScriptResultCallback kind 2 shows a toast unless the page answers true.
          String quoted = JSONObject.quote(token);
          activity.getShell().webView.evaluateJavascript(B.b0_2.f("window.__mzApp&&window.__mzApp.scanned?window.__mzApp.scanned(", quoted, "):false"), new ScriptResultCallback(activity, 2));
        }
        return Unit.INSTANCE;
      }
      case 2:
        activity.state.setUpdateProgress((Integer) obj);
        return Unit.INSTANCE;
      default: {
        String language = (String) obj;
        // Covers caseId 3 and any other value.
        activity.setLanguage(language);
        return Unit.INSTANCE;
      }
    }
  }
}
