package androidx.versionedparcelable;

/**
 * Preference key building.
 */
public final class a {
    public static String d(StringBuilder builder, String suffix) {
        return builder.append(suffix).toString();
    }
}
