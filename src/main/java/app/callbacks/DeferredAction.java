/*
 * Runs one of four no-argument actions chosen by caseId, reading five captured values whose
 * meaning depends on the case. The actions start a file download, submit an entered code, preset a
 * Bluetooth printer form, or delete a saved printer and refresh the shown list.
 */
package app.callbacks;

import android.content.Context;

import androidx.lifecycle.LifecycleOwnerKt;

import app.dashboard.PrinterSettingsUi;
import app.dashboard.PrinterStore;
import app.locale.LocaleSettings;
import app.printer.RfcommPrinter;
import app.brabeza.ConnectionRequest;
import app.brabeza.ConnectionType;
import app.tasks.SubmitCodeTask;

import com.brabeza.app.MainActivity;

import java.util.ArrayList;

import L.b0_2;
import L3.a_2;
import kotlin.Unit;

/** Merged {@link a_2} lambda with up to five captured values:
 *  {@code caseId} selects the body. */
public final class DeferredAction implements a_2 {

  public final int caseId;
  public final Object first;
  public final Object second;
  public final Object third;
  public final Object fourth;
  public final Object fifth;

  public DeferredAction(Object first, Object second, Object third, Object fourth, Object fifth, int caseId) {
    this.caseId = caseId;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
    this.fifth = fifth;
  }

  @Override public Object a() {
    switch (caseId) {
      case 0: {
        MainActivity activity = (MainActivity) first;
        // The toast shows before the download starts; FileDownloadTask gets the activity and the
        // four captured strings.
        activity.showToast(activity.getStrings().bengali
            ? "\u09a1\u09be\u0989\u09a8\u09b2\u09cb\u09a1 \u09b9\u099a\u09cd\u099b\u09c7\u2026"
            : "Downloading\u2026");
        V3.y_2.p(LifecycleOwnerKt.getLifecycleScope(activity), null,
            new FileDownloadTask(activity, (String) second, (String) third, (String) fourth, (String) fifth, null), 3);
        return Unit.INSTANCE;
      }
      case 1: {
        String code = (String) ((b0_2) second).getValue();
        // With no code entered, nothing changes and no task starts.
        if (code == null) {
          return Unit.INSTANCE;
        }
        b0_2 loading = (b0_2) third;
        // Loading goes on and the old error is cleared before the task launches. SubmitCodeTask
        // gets both holders, the locale settings and the code.
        loading.setValue(Boolean.TRUE);
        b0_2 error = (b0_2) fourth;
        error.setValue(null);
        V3.y_2.p((a4.c_2) first, null, new SubmitCodeTask((LocaleSettings) fifth, code, error, loading, null), 3);
        return Unit.INSTANCE;
      }
      case 2:
        ((b0_2) second).setValue(ConnectionType.BT);
        // Choosing Bluetooth writes 58 through writeCount and sets the fourth holder to 2; the
        // fifth holder is cleared only when the context lacks connect permission.
        PrinterSettingsUi.writeCount((b0_2) third, 58);
        ((b0_2) fourth).setValue(2);
        if (!RfcommPrinter.hasConnectPermission((Context) first)) {
          b0_2 gate = (b0_2) fifth;
          gate.setValue(null);
        }
        return Unit.INSTANCE;
      default: {
        ConnectionRequest removed = (ConnectionRequest) second;
        Context ctx = (Context) first;
        ArrayList<ConnectionRequest> rest = new ArrayList<>();
        for (ConnectionRequest p : PrinterStore.loadPrinters(ctx)) {
          // Every stored printer with the removed id is dropped, duplicates included; the others
          // keep their order.
          if (!p.id.equals(removed.id)) {
            rest.add(p);
          }
        }
        PrinterStore.savePrinters(ctx, rest);
        V.r_2 ownPrinters = (V.r_2) third;
        // After saving, the shown list is refilled by reading storage again, not from rest.
        ownPrinters.clear();
        ownPrinters.addAll(PrinterStore.loadPrinters(ctx));
        b0_2 ps = (b0_2) fourth;
        // Both holders are cleared after the list is refreshed.
        ps.setValue(null);
        b0_2 pt = (b0_2) fifth;
        pt.setValue(null);
        return Unit.INSTANCE;
      }
    }
  }
}
