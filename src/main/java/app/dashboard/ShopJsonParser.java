/*
 * Turns the shop dashboard JSON reply into one of three results, and formats money amounts for
 * display. parseShop checks the ok and native flags first. It then reads the week and recent
 * arrays and the scalar figures into a ShopDataSnapshot wrapped in HomeFigures, using optObject so
 * that the today, yest and month groups may be absent. formatAmount depends only on its arguments,
 * and parseShop does not call it.
 */
package app.dashboard;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import org.json.JSONArray;
import org.json.JSONObject;

import app.login.DayStats;
import app.login.HomeFigures;
import app.login.HomeWeb;
import app.login.NoResult;
import app.login.OrderRecord;
import app.login.ShopDataSnapshot;
import app.login.ShopResult;

public abstract class ShopJsonParser {
    /**
     * The result is the sign, then the currency, then the grouped digits. Taka in any of its three
     * spellings becomes ৳, with a three-digit tail and pairs in front of it; any other currency
     * gets groups of three. For example, (-1234567, "bdt") gives "-৳12,34,567" and (1234567,
     * "USD") gives "USD 1,234,567".
     */
    public static String formatAmount(long amount, String currency) {
        boolean negative = amount < 0;
        String abs = String.valueOf(Math.abs(amount));
        boolean taka = currency.equals("৳") || currency.equalsIgnoreCase("tk") || currency.equalsIgnoreCase("bdt");
        if (taka) {
            // Taka amounts keep the last three digits together and group the rest in pairs.
            if (abs.length() > 3) {
                int headLength = abs.length() - 3;
                String head = StringsKt.take(abs, headLength >= 0 ? headLength : 0);
                String tail = StringsKt.takeLast(abs, 3);
                // With abs 1234567, the head "1234" reverses to "4321", splits into "43" and "21",
                // joins as "43,21" and reverses back to "12,34"; the tail ",567" then completes
                // "12,34,567".
                String grouped = StringsKt.reversed(CollectionsKt.joinToString(StringsKt.chunked(StringsKt.reversed(head).toString(), 2), ",", "", "", -1, "...", null)).toString();
                StringBuilder sb = new StringBuilder();
                sb.append(grouped);
                sb.append(',');
                sb.append(tail);
                abs = sb.toString();
            }
        } else {
            // Groups from the right by reversing: "1234567" reverses to "7654321", chunks as 765,
            // 432 and 1, and reverses back to "1,234,567". Up to three digits stay without a
            // comma.
            abs = StringsKt.reversed(CollectionsKt.joinToString(StringsKt.chunked(StringsKt.reversed(abs).toString(), 3), ",", "", "", -1, "...", null)).toString();
        }
        if (taka) {
            currency = "৳";
        } else {
            // A currency ending in a letter, such as USD, gets a space before the digits; a symbol
            // such as $, or an empty currency, is joined directly, giving "$1,000".
            Character last = currency.length() > 0 ? Character.valueOf(currency.charAt(currency.length() - 1)) : null;
            if (last != null && Character.isLetter(last.charValue())) {
                currency = currency + ' ';
            }
        }
        StringBuilder result = new StringBuilder();
        result.append(negative ? "-" : "");
        result.append(currency);
        result.append(abs);
        return result.toString();
    }

    /**
     * Returns NoResult on any exception or when "ok" is missing or false, and HomeWeb when
     * "native" is not true. Otherwise it wraps the parsed snapshot together with the raw text.
     */
    public static ShopResult parseShop(String raw) {
        ShopResult noResult = NoResult.INSTANCE;
        try {
            JSONObject root = new JSONObject(raw);
            if (!root.optBoolean("ok")) {
                return noResult;
            }
            if (!root.optBoolean("native")) {
                return HomeWeb.INSTANCE;
            }
            JSONArray weekArr = root.optJSONArray("week");
            // Without a week array the range is empty, so the loop never touches the null weekArr
            // and week stays empty; recent below is read the same way.
            IntProgression range = RangesKt.until(0, weekArr != null ? weekArr.length() : 0);
            ArrayList week = new ArrayList<>();
            Iterator iterator = range.iterator();
            while (((IntIterator) iterator).hasNext()) {
                int index = ((IntIterator) iterator).nextInt();
                // Entries that are not JSON objects come back null and are skipped, so one bad
                // entry does not fail the whole parse.
                JSONObject day = weekArr.optJSONObject(index);
                DayStats dayStats = null;
                if (day != null) {
                    String date = StringsKt.take(day.optString("d"), 10);
                    int orders = day.optInt("n");
                    long amount = day.optLong("amt");
                    dayStats = new DayStats(orders, amount, date);
                }
                if (dayStats != null) {
                    week.add(dayStats);
                }
            }
            JSONArray recentArr = root.optJSONArray("recent");
            IntProgression range2 = RangesKt.until(0, recentArr != null ? recentArr.length() : 0);
            ArrayList recent = new ArrayList<>();
            Iterator iterator2 = range2.iterator();
            while (((IntIterator) iterator2).hasNext()) {
                int index = ((IntIterator) iterator2).nextInt();
                JSONObject order = recentArr.optJSONObject(index);
                OrderRecord orderRecord = null;
                if (order != null) {
                    long id = order.optLong("id");
                    // Order texts are capped at 30, 40, 20 and 20 characters, while a missing id,
                    // total or at reads as 0.
                    String no = StringsKt.take(order.optString("no"), 30);
                    String name = StringsKt.take(order.optString("name"), 40);
                    String status = StringsKt.take(order.optString("status"), 20);
                    String pay = StringsKt.take(order.optString("pay"), 20);
                    long total = order.optLong("total");
                    long at = order.optLong("at");
                    orderRecord = new OrderRecord(id, no, name, status, pay, total, at);
                }
                if (orderRecord != null) {
                    recent.add(orderRecord);
                }
            }
            // Orders whose id is zero or below are left out of the snapshot, and that includes any
            // order missing its id.
            ArrayList validOrders = new ArrayList();
            for (Object record : recent) {
                if (((OrderRecord) record).id > 0) {
                    validOrders.add(record);
                }
            }
            String shop = StringsKt.take(root.optString("shop"), 60);
            // The currency defaults to Tk when the key is absent and also when it is present but
            // empty; it is capped at 6 characters.
            String cur = StringsKt.take(root.optString("cur", "Tk"), 6);
            if (cur.length() == 0) {
                cur = "Tk";
            }
            // Each group is looked up separately for its count and for its amount, and a missing
            // group reads as 0 orders and 0 amount.
            int todayOrders = optObject(root, "today").optInt("n");
            long todayAmount = optObject(root, "today").optLong("amt");
            int yesterdayOrders = optObject(root, "yest").optInt("n");
            long yesterdayAmount = optObject(root, "yest").optLong("amt");
            int monthOrders = optObject(root, "month").optInt("n");
            long monthAmount = optObject(root, "month").optLong("amt");
            int openOrders = root.optInt("open");
            int products = root.optInt("products");
            int lowStock = root.optInt("low");
            long updatedAt = root.optLong("at");
            ShopDataSnapshot shopDataSnapshot = new ShopDataSnapshot(shop, cur, todayOrders, todayAmount, yesterdayOrders, yesterdayAmount, monthOrders, monthAmount, openOrders, products, lowStock, week, validOrders, updatedAt);
            return new HomeFigures(shopDataSnapshot, raw);
        } catch (Exception ignored) {
            // Any week or order lists built before the exception are discarded along with it.
            return noResult;
        }
    }

    /**
     * Never returns null: an absent or non-object value yields a fresh empty JSONObject, whose opt
     * getters then return their defaults.
     */
    public static final JSONObject optObject(JSONObject parent, String key) {
        JSONObject child = parent.optJSONObject(key);
        return child == null ? new JSONObject() : child;
    }
}
