package Util;

/**
 * Preference key building.
 */
public final class PreferenceKeySuffix {
    public static String endWith(StringBuilder builder, String suffix) {
        return builder.append(suffix).toString();
    }
}
