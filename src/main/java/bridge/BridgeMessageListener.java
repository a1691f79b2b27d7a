/*
 * Parses each message the page posts as JSON and dispatches on "t" to kitchen printing, the
 * pending-sales count, UI state, the code scanner, the top flag or file saving. Text that is not
 * valid JSON, or a missing or unknown type, is dropped without a reply. Printing and saving run as
 * coroutines through launch, and the other cases only write state. target is cast to WebViewHost
 * whatever kind holds.
 */
package bridge;

import android.net.Uri;
import android.webkit.WebView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.webkit.JavaScriptReplyProxy;
import androidx.webkit.WebMessageCompat;
import androidx.webkit.WebViewCompat;

import app.brabeza.Printer;
import app.brabeza.ReceiptItem;
import app.callbacks.AppState;
import app.callbacks.PageFileSaver;
import app.callbacks.PrintKotTask;
import app.webview.WebViewHost;

import com.brabeza.app.MainActivity;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlin.ranges.RangesKt;
import org.json.JSONArray;
import org.json.JSONObject;

import printing.PrintServerApi;

/**
 * The page's mzAppBridge: one JSON message per postMessage, told apart by "t" (kind 13 holds the
 * WebViewHost). The origin rules the listener was added with keep other sites out.
 */
public final class BridgeMessageListener implements WebViewCompat.WebMessageListener {
    public final int kind;
    public final Object target;

    public BridgeMessageListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onPostMessage(WebView view, WebMessageCompat message, Uri sourceOrigin, boolean isMainFrame, JavaScriptReplyProxy replyProxy) {
        WebViewHost host = (WebViewHost) target;
        MainActivity activity = host.activity;
        AppState state = activity.state;
        String data = message.getData();
        JSONObject o;
        try {
            // A null payload is parsed as an empty string and fails like any other text that is
            // not a JSON object.
            o = new JSONObject(data == null ? "" : data);
        } catch (Exception e) {
            return;
        }
        switch (o.optString("t")) {
            // A kitchen ticket printed on the app's own printers; the page hears back through _kotDone.
            case "kot" -> {
                int id = o.optInt("id");
                JSONObject kot = o.optJSONObject("kot");
                Printer job = kot == null ? null : ticket(kot);
                // A missing kot object, or a ticket with no usable lines, gets "fail" at once and
                // nothing is printed.
                if (job == null) {
                    host.replyToKot(id, "fail");
                    return;
                }
                activity.setPrinting(true);
                PrintKotTask task = new PrintKotTask(activity, id, job);
                launch(activity, (scope, c) -> task.run((Continuation) c));
            }
            // Offline sales not yet on the server; sign-out keeps the web data while any are left.
            case "q" -> activity.getPrefs().preferences.edit()
                    .putInt("pos_pending", RangesKt.coerceIn(o.optInt("n"), 0, 100000)).apply();
            case "nav" -> {
                String title = o.optString("title");
                // Titles are cut to 120 characters, so a 150-character title keeps characters 0 to
                // 119.
                state.pageTitleState.setValue(title.length() > 120 ? title.substring(0, 120) : title);
                // Only the admin layout shows the restaurant (rq) menu, so only it tells the mode.
                if (o.optBoolean("admin")) state.offlineMode.setValue(o.optBoolean("rq"));
            }
            case "side" -> state.sideOpenState.setValue(o.optInt("o") == 1);
            case "scan" -> activity.startCodeScanner();
            // A v of 1 marks the page as at its top, and any other or missing v clears the flag.
            case "top" -> host.atTop = o.optInt("v") == 1;
            // A missing v reads as 0 through optInt, so it hides the bottom bar just as an
            // explicit 0 does.
            case "bar" -> state.bottomBarHidden.setValue(o.optInt("v") == 0);
            case "file" -> {
                // The saver receives the raw message text, not the parsed object.
                PageFileSaver saver = new PageFileSaver(activity, data);
                launch(activity, (scope, c) -> saver.save((Continuation) c));
            }
            default -> { }
        }
    }

    private static void launch(MainActivity activity, Function2<Object, Object, Object> block) {
        V3.y_2.p(LifecycleOwnerKt.getLifecycleScope(activity), null, block, 3);
    }

    /** The page's ticket has the fields of a server print job (as KeyDispatchFunction reads them). */
    private static Printer ticket(JSONObject t) {
        JSONArray lines = t.optJSONArray("lines");
        ArrayList<ReceiptItem> items = new ArrayList<>();
        // When lines is absent the loop runs zero times and the ticket is rejected as empty.
        // Entries that are not objects are skipped.
        for (int i = 0; lines != null && i < lines.length(); i++) {
            JSONObject line = lines.optJSONObject(i);
            if (line == null) continue;
            Object rawOpts = line.opt("opts");
            String opts;
            // An array of opts is joined with ", " after blank entries are dropped, so ["Large", "
            // ", "No ice"] gives "Large, No ice". Any other form is read as text.
            if (rawOpts instanceof JSONArray a) {
                ArrayList<String> parts = new ArrayList<>();
                for (int k = 0; k < a.length(); k++) {
                    if (!a.optString(k).isBlank()) parts.add(a.optString(k));
                }
                opts = String.join(", ", parts);
            } else {
                opts = PrintServerApi.optText(line, "opts");
            }
            items.add(new ReceiptItem(PrintServerApi.optText(line, "qty"), PrintServerApi.optText(line, "name"), opts,
                    PrintServerApi.optText(line, "note")));
        }
        if (items.isEmpty()) return null;
        // Rows are parsed only for type "bill", and every other ticket passes null.
        ArrayList rows = PrintServerApi.optText(t, "type").equals("bill") ? PrintServerApi.parseRows(t.optJSONArray("rows")) : null;
        // paper is 58 only when it is given as 58, and any other or missing value becomes 80.
        // copies defaults to 1 and is clamped to 1..5, so 0 gives 1 and 9 gives 5.
        return new Printer(t.optInt("id"), PrintServerApi.optText(t, "claim"), t.optInt("station_id"),
                PrintServerApi.optText(t, "station"), t.optInt("paper", 80) == 58 ? 58 : 80,
                RangesKt.coerceIn(t.optInt("copies", 1), 1, 5), PrintServerApi.optText(t, "no"), PrintServerApi.optText(t, "kind"),
                PrintServerApi.optText(t, "source"), PrintServerApi.optText(t, "table"), PrintServerApi.optText(t, "time"),
                PrintServerApi.optText(t, "note"), PrintServerApi.optText(t, "customer"), t.optBoolean("reprint", false),
                items, rows);
    }
}
