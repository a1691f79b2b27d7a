/*
 * Handles JavaScript results for the activity, chosen by kind. Kind 0 reads a print kind and sends
 * it to a saved printer or to the page print. Kind 1 signs out when the result is null or contains
 * none. Every other kind shows a toast unless the result is exactly true.
 */
package app.callbacks;

import android.webkit.ValueCallback;

import androidx.lifecycle.LifecycleOwnerKt;

import app.dashboard.PrinterStore;
import app.brabeza.ConnectionRequest;
import app.brabeza.ConnectionType;

import com.brabeza.app.MainActivity;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/** Merged {@link ValueCallback} for script results in {@code MainActivity}:
 *  {@code kind} selects the body and {@code activity} is the captured receiver. */
public final class ScriptResultCallback implements ValueCallback {

  public final int kind;
  public final MainActivity activity;

  public ScriptResultCallback(MainActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override public void onReceiveValue(Object obj) {
    MainActivity activity = this.activity;
    String value = (String) obj;
    switch (this.kind) {
      case 0: {
        if (value == null) {
          value = "";
        }
        // Strip the quotes that wrap a JSON string result.
        char[] quotes = {'"'};
        int start = 0;
        int end = value.length() - 1;
        boolean startDone = false;
        // Example: "\"receipt\"" becomes receipt. A value of only quotes, such as "\"\"", ends
        // with start past end and gives the empty string, as a null result does.
        while (start <= end) {
          boolean quote = ArraysKt.contains(quotes, value.charAt(!startDone ? start : end));
          if (!startDone) {
            if (!quote) {
              startDone = true;
            } else {
              start++;
            }
          } else {
            if (!quote) {
              break;
            }
            end--;
          }
        }
        String printKind = value.subSequence(start, end + 1).toString();
        List<ConnectionRequest> own = new ArrayList<>();
        for (ConnectionRequest p : PrinterStore.loadPrinters(activity)) {
          // SYSTEM printers are left out, so only the app's own printers are candidates.
          if (p.type != ConnectionType.SYSTEM) {
            own.add(p);
          }
        }
        ConnectionRequest chosen = null;
        for (ConnectionRequest p : own) {
          // The default printer is picked first; for a receipt it is the choice.
          if (p.isDefault) {
            chosen = p;
            break;
          }
        }
        if (printKind.equals("ticket")) {
          // For a ticket, the first printer with categories wins; if none has any, the default
          // stays chosen.
          for (ConnectionRequest p : own) {
            if (!p.categories.isEmpty()) {
              chosen = p;
              break;
            }
          }
        } else if (!printKind.equals("receipt")) {
          // Any kind other than ticket or receipt, such as the empty string, clears the choice and
          // falls back to the page print.
          chosen = null;
        }
        if (chosen == null) {
          // With no matching printer, printPage runs and the printing flag is neither checked nor
          // set.
          activity.printPage();
          return;
        }
        final boolean receipt = printKind.equals("receipt");
        // While printing is set, further print requests are dropped with no toast. The flag is
        // set before the capture starts.
        if (activity.printing) {
          return;
        }
        activity.printing = true;
        activity.showToast(activity.getStrings().bengali
            ? "\u09aa\u09cd\u09b0\u09bf\u09a8\u09cd\u099f \u09b9\u099a\u09cd\u099b\u09c7\u2026"
            : "Printing\u2026");
        V3.y_2.p(LifecycleOwnerKt.getLifecycleScope(activity), null,
            new SlipBitmapCapture(activity, chosen, receipt, null), 3);
        return;
      }
      case 1:
        // The match is case-sensitive because ignoreCase is false; a null result also signs out.
        if (value == null || StringsKt.contains(value, "none", false)) {
          activity.signOut(true);
        }
        return;
      default:
        // Anything other than exactly "true", including null or "false", shows the toast.
        if (!Intrinsics.areEqual(value, "true")) {
          activity.showToast(activity.getStrings().bengali
              ? "\u098f\u0987 \u09aa\u09c7\u099c\u09c7 \u0995\u09cb\u09a1 \u09ac\u09b8\u09be\u09a8\u09cb\u09b0 \u099c\u09be\u09af\u09bc\u0997\u09be \u09a8\u09c7\u0987\u0964 \u09ac\u09bf\u0995\u09cd\u09b0\u09bf (POS) \u09aa\u09c7\u099c\u09c7 \u09b8\u09cd\u0995\u09cd\u09af\u09be\u09a8 \u0995\u09b0\u09c1\u09a8\u0964"
              : "This page has no field for the code. Scan on the sale (POS) page.");
        }
        return;
    }
  }
}
