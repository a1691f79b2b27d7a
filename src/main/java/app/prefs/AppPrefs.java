package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one preferences file, "mz_app". Callers read it directly under three names (prefs,
 * preferences, sharedPreferences); the accessors below cover the keys with their own rules.
 */
public final class AppPrefs {
    public final SharedPreferences prefs;
    public final SharedPreferences preferences;
    public final SharedPreferences sharedPreferences;

    public AppPrefs(Context context) {
        this.prefs = context.getSharedPreferences("mz_app", Context.MODE_PRIVATE);
        this.preferences = this.prefs;
        this.sharedPreferences = this.prefs;
    }

    /** "en" or "bn"; anything stored other than "en" reads as "bn". */
    public String language() {
        return "en".equals(prefs.getString("lang", "bn")) ? "en" : "bn";
    }

    /** The language the device registers with. */
    public String getRegistrationLanguage() {
        return language();
    }

    /** The device key from the device link; null when this device is not linked. */
    public String getDeviceKey() {
        String key = prefs.getString("device_key", null);
        return key == null || key.isEmpty() ? null : key;
    }

    public void setDeviceKey(String key) {
        if (key == null) prefs.edit().remove("device_key").apply();
        else prefs.edit().putString("device_key", key).apply();
    }

    public String getDeviceId() {
        return getDeviceKey();
    }

    public void setDeviceId(String key) {
        setDeviceKey(key);
    }

    /** A signed-in device holds a device key; null means no session. */
    public String getSession() {
        return getDeviceKey();
    }

    /** Restaurant mode as the server last reported it; null until the device registered. */
    public Boolean getRestaurant() {
        return prefs.contains("restaurant") ? prefs.getBoolean("restaurant", false) : null;
    }

    public void setRestaurant(Boolean restaurant) {
        if (restaurant == null) prefs.edit().remove("restaurant").apply();
        else prefs.edit().putBoolean("restaurant", restaurant).apply();
    }

    public String getFcmToken() {
        return prefs.getString("fcm_token", null);
    }

    /** The raw home JSON last fetched, shown offline; null removes it. */
    public void setHomeMessage(String raw) {
        if (raw == null) prefs.edit().remove("home_cache").apply();
        else prefs.edit().putString("home_cache", raw).apply();
    }

    /** Drops what belongs to the signed-in account when another account signs in. */
    public void clearSession() {
        prefs.edit().remove("device_key").remove("linked_at").remove("last_url").remove("home_cache")
            .remove("home_web").remove("restaurant").apply();
    }

    /** Sign-out: everything goes except the UI language. */
    public void clear() {
        String lang = prefs.getString("lang", null);
        SharedPreferences.Editor editor = prefs.edit().clear();
        if (lang != null) editor.putString("lang", lang);
        editor.apply();
    }
}
