package Util;

/**
 * Preference key building.
 */
public final class PreferenceKeyPrefix {
    public static StringBuilder startWith(String prefix) {
        return new StringBuilder(prefix);
    }
}
