package androidx.core.content;

/**
 * String trimming.
 */
public final class d {
    /** The text without its first start and last end characters. */
    public static String a(int start, String value, int end) {
        return value.substring(start, value.length() - end);
    }
}
