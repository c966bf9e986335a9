package androidx.navigation;

import storage.PreferenceStore;

/**
 * Preference reads that must find a value.
 */
public final class C {
    public static Object b(Object defaultValue, String key, String message) {
        return d(key, defaultValue, message);
    }

    /** The stored value, or the default; message is the error when there is neither. */
    public static Object d(String key, Object defaultValue, String message) {
        Object value = PreferenceStore.getValue(defaultValue, key);
        if (value == null) throw new NullPointerException(message);
        return value;
    }
}
