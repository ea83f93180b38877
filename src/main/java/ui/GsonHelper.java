package ui;

import com.google.gson.Gson;

/**
 * The SecurePrefs file's reads and writes that SecurePrefs hands off, and Gson parsing of the
 * JSON it stores.
 */
public final class GsonHelper {
    private GsonHelper() {
    }

    /** The stored text for key, or defaultValue when none is stored. */
    public static String getString(SecurePrefs prefs, String key, String defaultValue) {
        return prefs.getPrefs().getString(key, defaultValue);
    }

    /** Writes in the background with apply(), like CommonUtils.saveString. */
    public static void putBoolean(SecurePrefs prefs, String key, boolean value) {
        prefs.getPrefs().edit().putBoolean(key, value).apply();
    }

    public static Object fromJson(Class<?> type, String json) {
        return new Gson().fromJson(json, type);
    }
}
