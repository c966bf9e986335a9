package androidx.core.content;

/**
 * String building.
 */
public final class a {
    public static String c(String start, String value, String end) {
        return start + value + end;
    }
}
