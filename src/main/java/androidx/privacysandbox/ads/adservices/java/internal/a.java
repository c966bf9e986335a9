package androidx.privacysandbox.ads.adservices.java.internal;

/**
 * Preference key building.
 */
public final class a {
    public static StringBuilder a(String prefix) {
        return new StringBuilder(prefix);
    }
}
