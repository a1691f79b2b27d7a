package app.dashboard;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

import app.login.DayStats;
import app.login.HomeFigures;
import app.login.HomeWeb;
import app.login.NoResult;
import app.login.OrderRecord;
import app.login.ShopDataSnapshot;
import app.login.ShopResult;
import app.util.CharUtils;
import app.util.CollectionJoiner;

public abstract class ShopJsonParser {
    /**
     * Taka, given as "৳", "tk" or "bdt" in any case, groups the last three digits and then pairs:
     * 12345678 becomes "৳1,23,45,678". Other currencies group by threes, and a trailing letter
     * adds a space: 1234567 with "USD" becomes "USD 1,234,567". The minus sign goes before the
     * currency.
     */
    public static String formatAmount(long amount, String currency) {
        boolean negative = amount < 0;
        String abs = String.valueOf(Math.abs(amount));
        // All three spellings are printed as "৳" below.
        boolean taka = currency.equals("৳") || currency.equalsIgnoreCase("tk") || currency.equalsIgnoreCase("bdt");
        if (taka) {
            // Taka amounts keep the last three digits together and group the rest in pairs.
            if (abs.length() > 3) {
                int headLength = abs.length() - 3;
                String head = CharUtils.truncate(headLength >= 0 ? headLength : 0, abs);
                String tail = CharUtils.takeLast(3, abs);
                String grouped = CharUtils.reverse(CollectionJoiner.joinToString$default(CharUtils.chunked(2, CharUtils.reverse(head).toString()), ",", null, null, null, 62)).toString();
                StringBuilder sb2 = new StringBuilder();
                sb2.append(grouped);
                sb2.append(',');
                sb2.append(tail);
                abs = sb2.toString();
            }
        } else {
            abs = CharUtils.reverse(CollectionJoiner.joinToString$default(CharUtils.chunked(3, CharUtils.reverse(abs).toString()), ",", null, null, null, 62)).toString();
        }
        if (taka) {
            currency = "৳";
        } else {
            Character last = currency.length() > 0 ? Character.valueOf(currency.charAt(currency.length() - 1)) : null;
            if (last != null && Character.isLetter(last.charValue())) {
                currency = currency + ' ';
            }
        }
        StringBuilder sb3 = new StringBuilder();
        sb3.append(negative ? "-" : "");
        sb3.append(currency);
        sb3.append(abs);
        return sb3.toString();
    }

    /**
     * Returns DEFAULT on any exception or when "ok" is missing or false, and NOT_NATIVE when
     * "native" is not true. Otherwise it wraps the parsed snapshot together with the raw text.
     */
    public static ShopResult parseShop(String raw) {
        ShopResult def = NoResult.INSTANCE;
        try {
            JSONObject root = new JSONObject(raw);
            if (!root.optBoolean("ok")) {
                return def;
            }
            if (!root.optBoolean("native")) {
                return HomeWeb.INSTANCE;
            }
            JSONArray weekArr = root.optJSONArray("week");
            // A missing array yields an empty range, so the loop never reads from a null weekArr.
            R3.b_2 range = IntRanges.range(0, weekArr != null ? weekArr.length() : 0);
            ArrayList arrayList = new ArrayList<>();
            Iterator iterator = range.iterator();
            while (((R3.c_2) iterator).h) {
                int i = ((R3.c_2) iterator).a();
                JSONObject optJSONObject = weekArr.optJSONObject(i);
                DayStats it = null;
                // Entries that are not objects are skipped rather than stored as null.
                if (optJSONObject != null) {
                    String optString = optJSONObject.optString("d");
                    String truncate = CharUtils.truncate(10, optString);
                    int optInt = optJSONObject.optInt("n");
                    long optLong = optJSONObject.optLong("amt");
                    it = new DayStats(optInt, optLong, truncate);
                }
                if (it != null) {
                    arrayList.add(it);
                }
            }
            JSONArray recentArr = root.optJSONArray("recent");
            R3.b_2 range2 = IntRanges.range(0, recentArr != null ? recentArr.length() : 0);
            ArrayList arrayList2 = new ArrayList<>();
            Iterator iterator2 = range2.iterator();
            while (((R3.c_2) iterator2).h) {
                int i2 = ((R3.c_2) iterator2).a();
                JSONObject optJSONObject2 = recentArr.optJSONObject(i2);
                OrderRecord it2 = null;
                if (optJSONObject2 != null) {
                    long optLong2 = optJSONObject2.optLong("id");
                    String optString2 = optJSONObject2.optString("no");
                    String truncate2 = CharUtils.truncate(30, optString2);
                    String optString3 = optJSONObject2.optString("name");
                    String truncate3 = CharUtils.truncate(40, optString3);
                    String optString4 = optJSONObject2.optString("status");
                    String truncate4 = CharUtils.truncate(20, optString4);
                    String optString5 = optJSONObject2.optString("pay");
                    String truncate5 = CharUtils.truncate(20, optString5);
                    long optLong3 = optJSONObject2.optLong("total");
                    long optLong4 = optJSONObject2.optLong("at");
                    it2 = new OrderRecord(optLong2, truncate2, truncate3, truncate4, truncate5, optLong3, optLong4);
                }
                if (it2 != null) {
                    arrayList2.add(it2);
                }
            }
            // Orders with an id of zero or less are dropped, which includes a missing id, since
            // optLong reads that as 0.
            ArrayList arrayList3 = new ArrayList();
            for (Object obj : arrayList2) {
                if (((OrderRecord) obj).id > 0) {
                    arrayList3.add(obj);
                }
            }
            String optString6 = root.optString("shop");
            String truncate6 = CharUtils.truncate(60, optString6);
            String optString7 = root.optString("cur", "Tk");
            String cur = CharUtils.truncate(6, optString7);
            // The currency falls back to "Tk" both when the key is missing and when its value is
            // empty.
            if (cur.length() == 0) {
                cur = "Tk";
            }
            // Missing sections read as empty objects, so their counts and amounts become 0.
            int optInt2 = optObject(root, "today").optInt("n");
            long optLong5 = optObject(root, "today").optLong("amt");
            int optInt3 = optObject(root, "yest").optInt("n");
            long optLong6 = optObject(root, "yest").optLong("amt");
            int optInt4 = optObject(root, "month").optInt("n");
            long optLong7 = optObject(root, "month").optLong("amt");
            int openOrders = root.optInt("open");
            int optInt5 = root.optInt("products");
            int optInt6 = root.optInt("low");
            long optLong8 = root.optLong("at");
            ShopDataSnapshot shopDataSnapshot = new ShopDataSnapshot(truncate6, cur, optInt2, optLong5, optInt3, optLong6, optInt4, optLong7, openOrders, optInt5, optInt6, arrayList, arrayList3, optLong8);
            return new HomeFigures(shopDataSnapshot, raw);
        } catch (Exception ignored) {
            return def;
        }
    }

    /**
     * Never returns null. A missing or non-object value yields a fresh empty JSONObject.
     */
    public static final JSONObject optObject(JSONObject jSONObject, String str) {
        JSONObject optJSONObject = jSONObject.optJSONObject(str);
        return optJSONObject == null ? new JSONObject() : optJSONObject;
    }
}
