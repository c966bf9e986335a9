package Util;

import storage.PreferenceStore;

/**
 * Preference reads that must find a value.
 */
public final class RequiredPreference {
    public static Object getRequired(Object defaultValue, String key, String message) {
        return getRequiredKeyFirst(key, defaultValue, message);
    }

    /** The stored value, or the default; message is the error when there is neither. */
    public static Object getRequiredKeyFirst(String key, Object defaultValue, String message) {
        Object value = PreferenceStore.getValue(defaultValue, key);
        if (value == null) throw new NullPointerException(message);
        return value;
    }
}
