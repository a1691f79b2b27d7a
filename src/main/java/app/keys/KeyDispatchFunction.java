/*
 * Packs many unrelated one-argument callbacks into one class: branch picks the case f runs, and
 * this.g, the receiver given at construction, is the object that case works on. Case 0 turns an
 * Android KeyEvent into typed text, a dead-key combination or a mapped command for a
 * KeyEventHandler. Cases 1, 2 and the default move focus into, out of or among Android views
 * through FocusFinder. Cases 4 to 9 parse JSON strings into print jobs, stations, alerts and
 * registrations, returning null or empty results for unusable input.
 */
package app.keys;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import org.json.JSONArray;
import org.json.JSONObject;

import app.notify.Alert;
import app.notify.AlertList;
import app.notify.MessagePayloads;
import app.notify.Registration;
import printing.PrintServerApi;
import app.brabeza.Printer;
import app.brabeza.ReceiptItem;
import printing.Station;

public final class KeyDispatchFunction extends M3.h_2 implements L3.c_2 {
    /**
     * Fixed per instance; values above 10 run the default focus-search case.
     */
    public final int branch;

    /**
     * branch picks the case f runs. Each case casts the argument and this.g to the types it
     * expects, so a branch paired with the wrong receiver or argument fails with a
     * ClassCastException.
     */
    public KeyDispatchFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int branch) {
        // The superclass takes flags before owner and receiver, so its argument order differs from
        // this constructor's.
        super(arity, flags, owner, receiver, name, signature);
        this.branch = branch;
    }

    @Override
    public final Object f(Object system) {
        switch (this.branch) {
            // Case 0 builds typed text when the event carries a character, otherwise maps the
            // event to a command, and returns whether the event was consumed; handled starts true
            // and each path that declines the event sets it to false.
            case 0: {
                KeyEvent e = ((o0.b_2) system).a;
                KeyEventHandler handler = (KeyEventHandler) this.g;
                handler.getClass();
                int action = e.getAction();
                boolean handled = true;
                L0.a_2 typed;
                // Only key-down events carrying a printable character are typed as
                // text. getUnicodeChar returns 0 for keys without a character, and 0 is an ISO
                // control character, so those keys fall through to the command mapping below.
                if (action == KeyEvent.ACTION_DOWN && !Character.isISOControl(e.getUnicodeChar())) {
                    // The pending dead key lives in the handler's DeadKeyState, so an accent
                    // pressed now waits there until the next key with a character.
                    DeadKeyState dead = handler.deadKeyState;
                    dead.getClass();
                    int unicodeChar = e.getUnicodeChar();
                    Integer character;
                    // The high bit marks a dead key: remember it and combine it with the next key.
                    if ((KeyCharacterMap.COMBINING_ACCENT & unicodeChar) != 0) {
                        dead.pendingDeadChar = unicodeChar & KeyCharacterMap.COMBINING_ACCENT_MASK;
                        character = null;
                    } else {
                        Integer pending = dead.pendingDeadChar;
                        if (pending != null) {
                            dead.pendingDeadChar = null;
                            // getDeadChar returns 0 when the pending accent does not combine with
                            // this key; the key's own character is then used, so the accent is
                            // dropped rather than typed.
                            int deadChar = KeyCharacterMap.getDeadChar(pending, unicodeChar);
                            character = deadChar;
                            if (deadChar == 0) {
                                character = null;
                            }
                            if (character == null) {
                                character = unicodeChar;
                            }
                        } else {
                            character = unicodeChar;
                        }
                    }
                    if (character != null) {
                        int codePoint = character;
                        // appendCodePoint writes a supplementary code point as a surrogate pair,
                        // so the string can be two chars long.
                        String s2 = new StringBuilder().appendCodePoint(codePoint).toString();
                        typed = new L0.a_2(1, s2);
                    } else {
                        typed = null;
                    }
                } else {
                    typed = null;
                }
                F.Z_2 selectionState = handler.selectionState;
                boolean editable = handler.editable;
                if (typed != null) {
                    // A read-only field returns false for a typed character instead of applying
                    // it.
                    if (editable) {
                        handler.applyCommands(CollectionsKt.listOf(typed));
                        selectionState.a = null;
                    } else {
                        handled = false;
                    }
                } else if (o0.c_2.g(e) == 2) {
                    int type = handler.keyMapping.map(e);
                    if (type != 0) {
                        // 1 for commands that edit the text, 0 for commands that only move or select.
                        int editing = 1;
                        // Codes outside 1 to 48 reach throw null, which raises
                        // NullPointerException.
                        switch (type) {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 13:
                            case 14:
                            case 15:
                            case 16:
                            case 17:
                            case 26:
                            case 27:
                            case 28:
                            case 29:
                            case 30:
                            case 31:
                            case 32:
                            case 33:
                            case 34:
                            case 35:
                            case 36:
                            case 37:
                            case 38:
                            case 39:
                            case 40:
                            case 41:
                            case 42:
                            case 43:
                                editing = 0;
                                break;
                            case 18:
                            case 19:
                            case 20:
                            case 21:
                            case 22:
                            case 23:
                            case 24:
                            case 25:
                            case 44:
                            case 45:
                            case 46:
                            case 47:
                            case 48:
                                break;
                            default:
                                throw null;
                        }
                        // Commands with editing 0 run on read-only fields too; editing commands
                        // run only when the field is editable.
                        if (editing == 0 || editable) {
                            // Starts true; the command can clear it to report that the key was not
                            // consumed.
                            Ref.BooleanRef handledRef = new Ref.BooleanRef();
                            handledRef.element = true;
                            FocusSearchCommand cmd = new FocusSearchCommand(type, handler, handledRef);
                            FocusNode root = handler.state.focusNode();
                            L0.z_2 before = handler.value;
                            L0.s_2 mapping = handler.offsetMapping;
                            F.O_2 ctx = new F.O_2(before, mapping, root, selectionState);
                            cmd.f(ctx);
                            // onValueChange fires only when ctx.f differs from before.b by
                            // F0.I_2.a or ctx.g differs from before.a, so a command that changes
                            // neither sends no update.
                            if (!F0.I_2.a(ctx.f, before.b) || !Intrinsics.areEqual(ctx.g, before.a)) {
                                L0.z_2 newValue = L0.z_2.a(before, ctx.g, ctx.f, 4);
                                handler.onValueChange.f(newValue);
                            }
                            // The holder is marked dirty after every command that ran, even one
                            // that changed nothing.
                            FocusRequesterHolder undoManager = handler.focusRequester;
                            if (undoManager != null) {
                                undoManager.dirty = true;
                            }
                            handled = handledRef.element;
                        } else {
                            handled = false;
                        }
                    } else {
                        handled = false;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            // Case 1 returns c0.o_2.b without any request when the host view is focused or holds
            // focus; otherwise it asks c0.d_2.D to focus the host in the mapped direction with a
            // rect from U0.k_2.b, returning c0.o_2.b on success and c0.o_2.c on failure.
            case 1: {
                int type = ((c0.b_2) system).a;
                U0.n_2 owner = (U0.n_2) this.g;
                owner.getClass();
                View hostView = U0.k_2.c(owner);
                if (!hostView.isFocused() && !hostView.hasFocus()) {
                    c0.g_2 focusOwner = ((x0.t_2) p2.a_2.h(owner)).getFocusOwner();
                    View root = (View) p2.a_2.h(owner);
                    if (c0.d_2.D(hostView, c0.d_2.H(type), U0.k_2.b(focusOwner, root, hostView))) {
                        return c0.o_2.b;
                    }
                    return c0.o_2.c;
                }
                return c0.o_2.b;
            }
            case 2: {
                int type = ((c0.b_2) system).a;
                U0.n_2 owner = (U0.n_2) this.g;
                owner.getClass();
                View hostView = U0.k_2.c(owner);
                // When nothing inside the host view has focus, c0.o_2.b is returned at once.
                if (!hostView.hasFocus()) {
                    return c0.o_2.b;
                }
                c0.g_2 focusOwner = ((x0.t_2) p2.a_2.h(owner)).getFocusOwner();
                View root = (View) p2.a_2.h(owner);
                // A host that is not a ViewGroup has no children to search, so focus goes back to
                // root, and root refusing it raises IllegalStateException.
                if (!(hostView instanceof ViewGroup)) {
                    if (root.requestFocus()) {
                        return c0.o_2.b;
                    }
                    throw new IllegalStateException("host view did not take focus");
                }
                Rect rect = U0.k_2.b(focusOwner, root, hostView);
                Integer focusDirectionToView = c0.d_2.H(type);
                // With no mapped direction the search goes down (View.FOCUS_DOWN).
                int i = focusDirectionToView != null ? focusDirectionToView : View.FOCUS_DOWN;
                FocusFinder finder = FocusFinder.getInstance();
                View lastFocusedChild2 = owner.s;
                View target;
                // The search starts from owner.s when it is set and from the rect otherwise.
                if (lastFocusedChild2 != null) {
                    target = finder.findNextFocus((ViewGroup) root, lastFocusedChild2, i);
                } else {
                    target = finder.findNextFocusFromRect((ViewGroup) root, rect, i);
                }
                // Only a found view for which U0.k_2.a(hostView, target) holds receives focus and
                // yields c0.o_2.c; any other outcome sends focus back to root as above.
                if (target != null && U0.k_2.a(hostView, target)) {
                    target.requestFocus(i, rect);
                    return c0.o_2.c;
                }
                if (root.requestFocus()) {
                    return c0.o_2.b;
                }
                throw new IllegalStateException("host view did not take focus");
            }
            case 3: {
                // Case 3 passes the throwable to l on the receiver and returns Unit.
                Throwable cause = (Throwable) system;
                ((V3.Z_2) this.g).l(cause);
                return Unit.INSTANCE;
            }
            case 4: {
                // Case 4 parses a print-server response into Printer jobs. A missing "jobs" or
                // "lines" array counts as empty and entries that are not JSON objects are skipped,
                // but any exception while parsing, such as malformed JSON, makes the whole result
                // null, so null marks unreadable input while an empty list means no usable jobs.
                String raw = (String) system;
                Intrinsics.checkNotNullParameter(raw, "p0");
                ((PrintServerApi) this.g).getClass();
                ArrayList printers;
                try {
                    JSONArray jobs = new JSONObject(raw).optJSONArray("jobs");
                    if (jobs == null) {
                        jobs = new JSONArray();
                    }
                    IntProgression list = RangesKt.until(0, jobs.length());
                    ArrayList parsedJobs = new ArrayList<>();
                    Iterator it = list.iterator();
                    while (((IntIterator) it).hasNext()) {
                        JSONObject jobObject = jobs.optJSONObject(((IntIterator) it).nextInt());
                        Printer p;
                        if (jobObject == null) {
                            p = null;
                        } else {
                            JSONArray lines = jobObject.optJSONArray("lines");
                            if (lines == null) {
                                lines = new JSONArray();
                            }
                            IntProgression list2 = RangesKt.until(0, lines.length());
                            ArrayList receiptItems = new ArrayList<>();
                            Iterator it2 = list2.iterator();
                            while (((IntIterator) it2).hasNext()) {
                                JSONObject line = lines.optJSONObject(((IntIterator) it2).nextInt());
                                ReceiptItem item;
                                if (line == null) {
                                    item = null;
                                } else {
                                    Object rawOpts = line.opt("opts");
                                    String opts;
                                    // "opts" may be an array or a single value. Array items for
                                    // which StringsKt.isBlank is true are dropped, and the rest are joined
                                    // with ", ".
                                    if (rawOpts instanceof JSONArray) {
                                        IntProgression list3 = RangesKt.until(0, ((JSONArray) rawOpts).length());
                                        int h = CollectionsKt.collectionSizeOrDefault(list3, 10);
                                        ArrayList optionTexts = new ArrayList<>(h);
                                        Iterator it3 = list3.iterator();
                                        while (((IntIterator) it3).hasNext()) {
                                            int index = ((IntIterator) it3).nextInt();
                                            optionTexts.add(((JSONArray) rawOpts).optString(index));
                                        }
                                        ArrayList nonBlankOptions = new ArrayList<>();
                                        for (Object option : optionTexts) {
                                            String optionText = (String) option;
                                            Intrinsics.checkNotNull(optionText);
                                            if (!StringsKt.isBlank(optionText)) {
                                                nonBlankOptions.add(option);
                                            }
                                        }
                                        // A limit of -1 means no truncation, so the "..." text is
                                        // never added; options ["no onion", " ", "extra"] give "no
                                        // onion, extra".
                                        opts = CollectionsKt.joinToString(nonBlankOptions, ", ", "", "", -1, "...", null);
                                    } else {
                                        opts = PrintServerApi.optText(line, "opts");
                                    }
                                    String qty = PrintServerApi.optText(line, "qty");
                                    String name = PrintServerApi.optText(line, "name");
                                    String note = PrintServerApi.optText(line, "note");
                                    item = new ReceiptItem(qty, name, opts, note);
                                }
                                if (item != null) {
                                    receiptItems.add(item);
                                }
                            }
                            int id = jobObject.optInt("id");
                            String claim = PrintServerApi.optText(jobObject, "claim");
                            int stationId = jobObject.optInt("station_id");
                            String station = PrintServerApi.optText(jobObject, "station");
                            // Only 58 is kept; any other or missing paper value becomes 80, so 76
                            // gives 80.
                            int paper = jobObject.optInt("paper", 80) == 58 ? 58 : 80;
                            // copies defaults to 1 and is passed to RangesKt.coerceIn with the bounds 1 and
                            // 5.
                            int copies = RangesKt.coerceIn(jobObject.optInt("copies", 1), 1, 5);
                            String number = PrintServerApi.optText(jobObject, "no");
                            String kind = PrintServerApi.optText(jobObject, "kind");
                            String source = PrintServerApi.optText(jobObject, "source");
                            String table = PrintServerApi.optText(jobObject, "table");
                            String time = PrintServerApi.optText(jobObject, "time");
                            String note = PrintServerApi.optText(jobObject, "note");
                            String customer = PrintServerApi.optText(jobObject, "customer");
                            boolean reprint = jobObject.optBoolean("reprint", false);
                            // Rows are parsed only when "type" equals "bill"; every other job
                            // carries null rows.
                            ArrayList rows = PrintServerApi.optText(jobObject, "type").equals("bill")
                                    ? PrintServerApi.parseRows(jobObject.optJSONArray("rows")) : null;
                            p = new Printer(id, claim, stationId, station, paper, copies, number, kind, source, table,
                                    time, note, customer, reprint, receiptItems, rows);
                        }
                        if (p != null) {
                            parsedJobs.add(p);
                        }
                    }
                    // Filtering runs after all jobs are built, so a job dropped here was still
                    // fully parsed first.
                    printers = new ArrayList<>();
                    for (Object job : parsedJobs) {
                        Printer p = (Printer) job;
                        // optInt returns 0 for a missing or non-numeric id, so such jobs are
                        // dropped here. A job is also dropped when its claim fails the StringsKt.isBlank
                        // check.
                        if (p.id > 0 && !StringsKt.isBlank(p.claim)) {
                            printers.add(job);
                        }
                    }
                } catch (Exception e) {
                    printers = null;
                }
                return printers;
            }
            case 5: {
                // Case 5 parses "stations" into Station objects. stations stays null until the
                // loop finishes, so an exception anywhere gives null while a missing array gives
                // an empty list; unlike jobs, stations are not filtered by id.
                String raw = (String) system;
                Intrinsics.checkNotNullParameter(raw, "p0");
                ((PrintServerApi) this.g).getClass();
                ArrayList stations = null;
                try {
                    JSONArray stationArray = new JSONObject(raw).optJSONArray("stations");
                    if (stationArray == null) {
                        stationArray = new JSONArray();
                    }
                    IntProgression list = RangesKt.until(0, stationArray.length());
                    ArrayList parsedStations = new ArrayList<>();
                    Iterator it = list.iterator();
                    while (((IntIterator) it).hasNext()) {
                        JSONObject entry = stationArray.optJSONObject(((IntIterator) it).nextInt());
                        Station station;
                        if (entry == null) {
                            station = null;
                        } else {
                            int id = entry.optInt("id");
                            String name = entry.optString("name");
                            Intrinsics.checkNotNullExpressionValue(name, "optString(...)");
                            // Names longer than 60 characters are cut to their first 60 rather
                            // than rejected.
                            String shortName = StringsKt.take(name, 60);
                            String kind = entry.optString("kind");
                            Intrinsics.checkNotNullExpressionValue(kind, "optString(...)");
                            // Paper and copies follow the job rules: 58 or else 80, and copies
                            // clamped to 1 to 5, so 0 becomes 1 and 9 becomes 5.
                            int paper = entry.optInt("paper", 80) == 58 ? 58 : 80;
                            int copies = RangesKt.coerceIn(entry.optInt("copies", 1), 1, 5);
                            station = new Station(id, shortName, kind, paper, copies);
                        }
                        if (station != null) {
                            parsedStations.add(station);
                        }
                    }
                    stations = parsedStations;
                } catch (Exception e) {
                }
                return stations;
            }
            case 6: {
                // Case 6 builds an AlertList; when parseJson gives null the case returns null, and
                // a payload without an "items" array gives an empty list that still carries the
                // restaurant flag.
                String raw = (String) system;
                Intrinsics.checkNotNullParameter(raw, "p0");
                ((MessagePayloads) this.g).getClass();
                JSONObject data = MessagePayloads.parseJson(raw);
                if (data == null) {
                    return null;
                }
                boolean restaurant = data.optBoolean("restaurant", false);
                JSONArray items = data.optJSONArray("items");
                if (items == null) {
                    List empty = CollectionsKt.emptyList();
                    return new AlertList(empty, restaurant);
                }
                ArrayList alerts = new ArrayList<>();
                // At most the first 10 entries are read, and skipped entries still count toward
                // that limit, so 12 items with 3 invalid among the first 10 yield at most 7
                // alerts.
                int n = Math.min(items.length(), 10);
                for (int i = 0; i < n; i++) {
                    JSONObject item = items.optJSONObject(i);
                    if (item != null) {
                        String kind = item.optString("kind", "");
                        String title = item.optString("title", "");
                        Intrinsics.checkNotNull(kind);
                        // An entry is kept only when kind has 1 to 40 characters and title is
                        // non-empty; otherwise it is skipped without error.
                        if (kind.length() != 0 && kind.length() <= 40) {
                            Intrinsics.checkNotNull(title);
                            if (title.length() != 0) {
                                String tag = item.optString("tag", "");
                                // An empty tag defaults to "mz-" plus kind, so kind "order" gives
                                // "mz-order"; the tag is later cut to 100 characters.
                                if (tag.length() == 0) {
                                    tag = "mz-".concat(kind);
                                }
                                // Title, body and URL are truncated to 200, 500 and 2000
                                // characters instead of being rejected.
                                String title2 = StringsKt.take(title, 200);
                                String body = item.optString("body", "");
                                Intrinsics.checkNotNullExpressionValue(body, "optString(...)");
                                String body2 = StringsKt.take(body, 500);
                                String url = item.optString("url", "");
                                Intrinsics.checkNotNullExpressionValue(url, "optString(...)");
                                String url2 = StringsKt.take(url, 2000);
                                Intrinsics.checkNotNull(tag);
                                String tag2 = StringsKt.take(tag, 100);
                                alerts.add(new Alert(kind, title2, body2, url2, tag2));
                            }
                        }
                    }
                }
                return new AlertList(alerts, restaurant);
            }
            case 7: {
                // Case 7 returns a Registration only when the payload parses and device_key
                // matches deviceKeyFormat; otherwise it returns null.
                String msg = (String) system;
                Intrinsics.checkNotNullParameter(msg, "p0");
                ((MessagePayloads) this.g).getClass();
                JSONObject data = MessagePayloads.parseJson(msg);
                if (data != null) {
                    String key = data.optString("device_key", "");
                    Intrinsics.checkNotNull(key);
                    if (MessagePayloads.deviceKeyFormat.matches(key)) {
                        boolean restaurant = data.optBoolean("restaurant", false);
                        return new Registration(key, restaurant);
                    }
                }
                return null;
            }
            case 8: {
                // Cases 8 and 9 both hand the whole string to MessagePayloads.parsePayload and
                // return its result unchanged.
                String msg = (String) system;
                Intrinsics.checkNotNullParameter(msg, "p0");
                ((MessagePayloads) this.g).getClass();
                return MessagePayloads.parsePayload(msg);
            }
            case 9: {
                String msg = (String) system;
                Intrinsics.checkNotNullParameter(msg, "p0");
                ((MessagePayloads) this.g).getClass();
                return MessagePayloads.parsePayload(msg);
            }
            case 10: {
                // Case 10 calls b with the state only when h returns false for it, then returns
                // Unit.
                L3.a_2 state = (L3.a_2) system;
                N.d_2 key = ((x0.t_2) this.g).v0;
                if (!key.h(state)) {
                    key.b(state);
                }
                return Unit.INSTANCE;
            }
            default: {
                // In the default case types 7 and 8 return false without any search; every other
                // type must map through c0.d_2.H or an IllegalStateException is thrown.
                int type = ((c0.b_2) system).a;
                x0.t_2 owner = (x0.t_2) this.g;
                owner.getClass();
                boolean moved;
                if (type != 7 && type != 8) {
                    Number direction = c0.d_2.H(type);
                    if (direction == null) {
                        throw new IllegalStateException("Invalid focus direction");
                    }
                    int i = direction.intValue();
                    d0.d_2 initial = owner.w();
                    Rect rect = initial != null ? app.canvas.L_2.w(initial) : null;
                    FocusFinder finder = FocusFinder.getInstance();
                    View next;
                    // When owner.w() gives null there is no rect, and the search starts from the
                    // view currently focused inside owner; otherwise it starts from the rect.
                    if (rect == null) {
                        next = finder.findNextFocus(owner, owner.findFocus(), i);
                    } else {
                        next = finder.findNextFocusFromRect(owner, rect, i);
                    }
                    // With no candidate in that direction focus stays where it is and false is
                    // returned.
                    if (next != null) {
                        moved = c0.d_2.D(next, i, rect);
                    } else {
                        moved = false;
                    }
                } else {
                    moved = false;
                }
                return moved;
            }
        }
    }
}
