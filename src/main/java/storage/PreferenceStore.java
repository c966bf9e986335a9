package storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.seldenor.BmAppstate;
import com.seldenor.common.Constants;

/**
 * The app's one preference store, over the SharedPreferences file "RememberPassword". Values keep
 * their type: a read returns what was stored, or the given default when the key is absent.
 */
public class PreferenceStore {
    public static final String FILE = "RememberPassword";

    private static PreferenceStore instance;
    private static SharedPreferences store;
    public static SharedPreferences.Editor editor;
    public static SharedPreferences.Editor prefs;

    public static synchronized PreferenceStore getInstance() {
        if (instance == null) instance = new PreferenceStore();
        // Taken from the running application each time (Android hands back the same file's object), so the store
        // is the one the login's own writes to the file reach.
        store = BmAppstate.getInstance().getContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
        editor = store.edit();
        prefs = editor;
        return instance;
    }

    public static Object getValue(Object defaultValue, String key) {
        getInstance();
        Object value = store.getAll().get(key);
        return value == null ? defaultValue : value;
    }

    public static Object getValue(String key) {
        return getValue(null, key);
    }

    public static void putValue(String key, Object value) {
        putValue(key, value, 0);
    }

    /** Mode 1 writes at once (commit); otherwise the write is applied in the background. */
    public static void putValue(String key, Object value, int mode) {
        SharedPreferences.Editor edit = getInstance().edit(key, value);
        if (mode == 1) edit.commit();
        else edit.apply();
    }

    public static void putValue(String key, Object value, int[] mode) {
        putValue(key, value, mode.length > 0 ? mode[0] : 0);
    }

    public static void putAll(String[] keys, Object[] values, int mode) {
        for (int i = 0; i < keys.length; i++) putValue(keys[i], values[i], mode);
    }

    public static void remove(String key) {
        getInstance();
        store.edit().remove(key).apply();
    }

    public static String getTokenId() {
        return (String) getValue("", "User_Token");
    }

    public static int getAppVersion() {
        return Constants.APPVERSIONCODE;
    }

    private SharedPreferences.Editor edit(String key, Object value) {
        SharedPreferences.Editor edit = store.edit();
        if (value == null) edit.remove(key);
        else if (value instanceof Integer) edit.putInt(key, (Integer) value);
        else if (value instanceof Boolean) edit.putBoolean(key, (Boolean) value);
        else if (value instanceof Long) edit.putLong(key, (Long) value);
        else if (value instanceof Float) edit.putFloat(key, (Float) value);
        else edit.putString(key, value.toString());
        return edit;
    }
}
