/*
 * Parses and bounds the JSON bodies of push-related server responses. Every parser starts with
 * parseJson, which returns null for malformed text or when "ok" is not true, so a null result
 * means a rejected response. Accepted payloads become Settings, an AlertList or a Registration,
 * with string arrays and alert fields cut to fixed sizes. validatePath screens a relative path on
 * its own.
 */
package app.notify;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import org.json.JSONArray;
import org.json.JSONObject;

public final class MessagePayloads {
  public static final MessagePayloads INSTANCE = new MessagePayloads();
  public static final Set validKinds = SetsKt.setOf(new String[]{"rq", "call", "bill"});
  public static final Regex deviceKeyFormat = new Regex("^[A-Za-z0-9_-]{16,128}$");

  /**
   * Parse exceptions and bodies lacking "ok": true both yield null.
   */
  public static JSONObject parseJson(String str) {
    try {
      JSONObject jSONObject = new JSONObject(str);
      if (jSONObject.optBoolean("ok", false)) {
        return jSONObject;
      }
      return null;
    } catch (Exception unused) {
      return null;
    }
  }

  public static Settings parsePayload(String text) {
    Intrinsics.checkNotNullParameter(text, "text");
    JSONObject parseJsonOk = parseJson(text);
    if (parseJsonOk == null) {
      return null;
    }
    // mute is collapsed into a set, while kinds keeps its order and duplicates. Missing arrays
    // become empty collections.
    return new Settings(
        CollectionsKt.toSet(readStringList(parseJsonOk.optJSONArray("mute"))),
        readStringList(parseJsonOk.optJSONArray("kinds")),
        parseJsonOk.optBoolean("restaurant", false));
  }

  /** GET alerts: up to 10 items with a 1..40-char kind and a title; the tag defaults to "mz-" + kind. */
  public static AlertList parseAlerts(String text) {
    JSONObject data = parseJson(text);
    if (data == null) {
      return null;
    }
    boolean restaurant = data.optBoolean("restaurant", false);
    JSONArray items = data.optJSONArray("items");
    List<Alert> alerts = new ArrayList<>();
    // Only the first 10 entries are examined. A non-object entry gets an empty kind and title, so
    // the check below drops it.
    for (int i = 0; items != null && i < Math.min(items.length(), 10); i++) {
      JSONObject item = items.optJSONObject(i);
      String kind = item == null ? "" : item.optString("kind", "");
      String title = item == null ? "" : item.optString("title", "");
      // A kind of 41 or more characters, or an empty title, drops the whole item rather than
      // truncating it.
      if (kind.length() != 0 && kind.length() <= 40 && title.length() != 0) {
        String tag = item.optString("tag", "");
        tag = tag.length() == 0 ? "mz-".concat(kind) : tag;
        // Title, body, url and tag are truncated to 200, 500, 2000 and 100 characters. For
        // example, a 300-character title keeps its first 200.
        alerts.add(new Alert(kind, StringsKt.take(title, 200), StringsKt.take(item.optString("body", ""), 500),
            StringsKt.take(item.optString("url", ""), 2000), StringsKt.take(tag, 100)));
      }
    }
    return new AlertList(alerts, restaurant);
  }

  /** POST device: the (possibly rotated) device key, which must match deviceKeyFormat, and the restaurant flag. */
  public static Registration parseRegister(String text) {
    JSONObject data = parseJson(text);
    String key = data == null ? "" : data.optString("device_key", "");
    // A missing key or one off the format yields null. Examples are a 15-character key or one
    // containing a dot.
    return data != null && deviceKeyFormat.matches(key) ? new Registration(key, data.optBoolean("restaurant", false)) : null;
  }

  /**
   * Returns the path unchanged, or null if it fails any rule. It must be at most 2000 characters
   * and start with one slash but not two. It must have no backslash, and every character must be
   * '!' or above but not DEL. For example, "/a b" gives null, "/orders?id=7" passes, and non-ASCII
   * characters pass.
   */
  public static String validatePath(String str) {
    boolean printable;
    if (str.length() <= 2000 && StringsKt.startsWith(str, "/", false) && !StringsKt.startsWith(str, "//", false) && !StringsKt.contains(str, '\\', false)) {
      for (int i = 0; i < str.length(); i++) {
        char charAt = str.charAt(i);
        if (charAt >= '!' && charAt != 127) {
          printable = true;
        } else {
          printable = false;
        }
        if (!printable) {
          return null;
        }
      }
      return str;
    }
    return null;
  }

  /**
   * Keeps strings of 1 to 40 characters from the first 50 entries and skips everything else
   * without failing. For example, ["a", 5, "", "tea"] gives ["a", "tea"], and a null array gives
   * an empty list.
   */
  public static List readStringList(JSONArray array) {
    String str;
    if (array == null) {
      return CollectionsKt.emptyList();
    }
    ArrayList arrayList = new ArrayList();
    int min = Math.min(array.length(), 50);
    for (int i = 0; i < min; i++) {
      Object opt = array.opt(i);
      String value = null;
      if (opt instanceof String) {
        str = (String) opt;
      } else {
        str = null;
      }
      if (str != null) {
        int length = str.length();
        if (1 <= length && length < 41) {
          value = str;
        }
      }
      if (value != null) {
        arrayList.add(value);
      }
    }
    return arrayList;
  }
}
