/*
 * Persists printer settings as one JSON array string under key "list" in the "mz_printers"
 * preferences. savePrinters writes every ConnectionRequest field, and each save replaces the whole
 * stored array. loadPrinters reads the array back leniently, defaulting or clamping bad values and
 * skipping unusable entries. getPrintersWithStations filters the loaded list.
 */
package app.dashboard;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.brabeza.ConnectionRequest;
import app.brabeza.ConnectionType;
import app.brabeza.PrintLanguage;

public abstract class PrinterStore {
   public static ArrayList getPrintersWithStations(Context ctx) {
      Iterable printers = loadPrinters(ctx);
      ArrayList destination = new ArrayList<>();

      for (Object element : printers) {
         // Keeps only printers with at least one station, in stored order.
         if (!((Collection) ((ConnectionRequest) element).stations).isEmpty()) {
            destination.add(element);
         }
      }

      return destination;
   }

   public static List<ConnectionRequest> loadPrinters(Context ctx) {
      String json = ctx.getSharedPreferences("mz_printers", 0).getString("list", null);
      List printers = CollectionsKt.emptyList();
      if (json != null && !StringsKt.isBlank(json)) {
         try {
            JSONArray arr = new JSONArray(json);
            IntProgression indices = RangesKt.until(0, arr.length());
            ArrayList list = new ArrayList<>();
            Iterator iterator = indices.iterator();

            while (((IntIterator) iterator).hasNext()) {
               JSONObject o = arr.optJSONObject(((IntIterator) iterator).nextInt());
               ConnectionRequest req = null;
               if (o != null) {
                  Object type;
                  try {
                     // valueOf matches the constant name exactly. A missing type, which optString
                     // reads as an empty string, or a misspelt one throws, and the entry is
                     // skipped.
                     type = ConnectionType.valueOf(o.optString("type"));
                  } catch (Throwable e) {
                     type = ResultKt.createFailure(e);
                  }

                  if (type instanceof Result.Failure) {
                     type = null;
                  }

                  ConnectionType connectionType = (ConnectionType) type;
                  if (connectionType != null) {
                     String id = o.optString("id");
                     // Entries without a non-blank id are skipped as well.
                     if (!StringsKt.isBlank(id)) {
                        JSONArray stArr = o.optJSONArray("stations");
                        // A missing stations array yields zero indices, so stArr is never read
                        // while null. Items that are not numbers become 0 through optInt, and
                        // toSet drops duplicates, so [3, 3, "x"] gives {3, 0}.
                        IntProgression stationIndices = RangesKt.until(0, stArr != null ? stArr.length() : 0);
                        ArrayList stationList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(stationIndices, 10));
                        Iterator stationIterator = stationIndices.iterator();

                        while (((IntIterator) stationIterator).hasNext()) {
                           int index = ((IntIterator) stationIterator).nextInt();
                           stationList.add(Integer.valueOf(stArr.optInt(index)));
                        }

                        Set stations = CollectionsKt.toSet(stationList);
                        // Name and address are cut to 60 and 100 characters on load, while
                        // savePrinters stores them untrimmed.
                        String label = StringsKt.take(o.optString("name"), 60);
                        String address = StringsKt.take(o.optString("address"), 100);
                        int paper = o.optInt("paper", 58);
                        // Only 58, 80 and 112 are accepted, and any other width, for example 76,
                        // falls back to 58.
                        if (paper != 80 && paper != 112) {
                           paper = 58;
                        }

                        // Without an explicit receipt flag, a printer counts as a receipt printer
                        // only when it has no stations and its type is not SYSTEM.
                        boolean receipt = o.has("receipt") ? o.optBoolean("receipt") : stations.isEmpty() && connectionType != ConnectionType.SYSTEM;
                        Object lang;
                        try {
                           lang = PrintLanguage.valueOf(o.optString("lang", ""));
                        } catch (Throwable e) {
                           lang = ResultKt.createFailure(e);
                        }

                        if (lang instanceof Result.Failure) {
                           lang = PrintLanguage.ESC;
                        }

                        boolean enabled = o.optBoolean("enabled", true);
                        boolean drawer = o.optBoolean("drawer", false);
                        boolean narrow = o.optBoolean("narrow", false);
                        req = new ConnectionRequest(id, label, connectionType, address, paper, stations, receipt, (PrintLanguage) lang, enabled, drawer, narrow);
                     }
                  }
               }

               // Entries that cannot be parsed are skipped.
               if (req != null) {
                  list.add(req);
               }
            }

            // The list is returned only after every entry is read, so an exception partway through
            // discards the entries already parsed as well.
            printers = list;
         } catch (Exception e) {
            // Unreadable stored data yields an empty list.
         }
      }

      return printers;
   }

   public static void savePrinters(Context ctx, ArrayList printers) {
      try {
         SharedPreferences.Editor editor = ctx.getSharedPreferences("mz_printers", 0).edit();
         JSONArray arr = new JSONArray();

         for (Object element : printers) {
            ConnectionRequest pr = (ConnectionRequest) element;
            arr.put(new JSONObject().put("id", pr.id).put("name", pr.name).put("type", pr.type.name()).put("address", pr.address).put("paper", pr.paper).put("stations", new JSONArray(CollectionsKt.toList((Iterable) pr.stations))).put("receipt", pr.receipt).put("lang", pr.lang.name()).put("enabled", pr.enabled).put("drawer", pr.drawer).put("narrow", pr.narrow));
         }

         // apply() updates the in-memory preferences at once and writes to disk in the background,
         // without reporting failure.
         editor.putString("list", arr.toString()).apply();
      } catch (JSONException e) {
         // JSONException is a checked exception, and sneakyThrow lets it leave this method
         // unchanged without being declared.
         throw sneakyThrow(e);
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast is erased, so it checks nothing. At the call site T is inferred as
      // RuntimeException, which lets a checked exception escape. The method never returns, and its
      // return type only lets callers write throw.
      throw (T) thrown;
   }
}
