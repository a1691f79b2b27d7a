package b3;

import android.content.Context;
import android.content.SharedPreferences;

/** Stand-in: Firebase messaging's token Store (merged class, kind 21): keeps the device's push token in private preferences. */
public final class c_2 {
    private final SharedPreferences prefs;

    public c_2(int kind, Context context) { prefs = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE); }

    public String getToken() { return prefs.getString("token", null); }
    public void saveToken(String token) { prefs.edit().putString("token", token).commit(); }
    public void deleteToken() { prefs.edit().remove("token").commit(); }
}
