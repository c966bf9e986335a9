/*
 * Wraps one private SharedPreferences file with typed getters and putters. Each getter returns the
 * caller's default when the key is missing; the short forms use false or null. Each putter opens
 * its own editor and commits with apply(), which updates the in-memory values at once and writes
 * to disk in the background without reporting failure. The string constants are the file and key
 * names callers use.
 */
package com.soltefen.mobile.util;

import android.content.Context;
import android.content.SharedPreferences;

public class ConfigStore {

    public static final String PREFS_FILE = "SoltefenConfiguration.xml";
    public static final String PREFS_NAME = "soltefen_configuration";
    public static final String OPT_OUT_KEY = "optOut";
    public static final String IS_DEVICE_MONITOR_SESSION_KEY = "isDeviceMonitorSession";
    public static final String DEVICE_MONITOR_RATIO_KEY = "deviceMonitorSessionRatio";
    public static final String VERSION_CODE_KEY = "ver_code_saved_key";
    public static final String PLUGIN_VERSION_KEY = "gblx_c_plugin_ver_str_key";
    public static final int DEFAULT_INT_VALUE = 0;

    public final SharedPreferences preferences;

    public ConfigStore(Context context) {
        preferences = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
    }

    public boolean getBooleanOrFalse(String key) {
        return getBoolean(key, false);
    }

    public String getStringOrNull(String key) { return getString(key, null); }

    public boolean getBoolean(String key, boolean defaultValue) {
        // Reading a key that was stored under another type throws ClassCastException.
        return preferences.getBoolean(key, defaultValue);
    }

    public void putBoolean2(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public void putInt2(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void putString2(final String key, final String value) {
        preferences.edit().putString(key, value).apply();
    }
}
